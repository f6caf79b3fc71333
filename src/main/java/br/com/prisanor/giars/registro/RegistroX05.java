/*
 * Subclass of RegistroTipoAnexo with the same mapped fields and anexo list, adding nothing.
 */
package br.com.prisanor.giars.registro;

public class RegistroX05 extends RegistroTipoAnexo {

}
