/*
 * Exposes the inherited getLine so that a single register can be rendered as a text line without
 * writing a file, and GeradorGIARS uses it to build annex strings.
 */
package br.com.prisanor.giars.gerador;

import br.com.projetusinformatica.novelty2.commons.exception.NoveltyException;
import br.com.projetusinformatica.novelty2.text.generator.GeneratorBasic;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumTypeGeneration;
import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicRegister;

public class GeradorHelper extends GeneratorBasic {

	public GeradorHelper(EnumTypeGeneration type) {
		super(type);
	}

	public String gerarRegistro(final BasicRegister register) throws NoveltyException {		
		return getLine(register);
	}

}
