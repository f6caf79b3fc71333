/*
 * Subclass of RegistroTipoAnexo with no fields or methods of its own.
 */
package br.com.prisanor.giars.registro;

public class RegistroX06 extends RegistroTipoAnexo {

}
