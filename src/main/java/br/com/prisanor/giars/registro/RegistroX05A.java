/*
 * Adds nothing to RegistroTipoAnexo and inherits its fields and anexo list unchanged.
 */
package br.com.prisanor.giars.registro;

public class RegistroX05A extends RegistroTipoAnexo {
}
