/*
 * Adds nothing to RegistroTipoAnexo and inherits its fields and anexo list as they are.
 */
package br.com.prisanor.giars.registro;

public class RegistroX05C extends RegistroTipoAnexo {

}
