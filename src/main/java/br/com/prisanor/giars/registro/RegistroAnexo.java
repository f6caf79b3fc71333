/*
 * Marker interface extending BasicRegister, adding no members of its own.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicRegister;

public interface RegistroAnexo extends BasicRegister {
}
