/*
 * Subclass of RegistroTipoAnexo that declares no fields or methods of its own.
 */
package br.com.prisanor.giars.registro;

public class RegistroX05B extends RegistroTipoAnexo {

}
