/*
 * Checks how GeradorHelper lays out one annex record as fixed-width text: zero-padded numbers,
 * blanks for null amounts, cutting of overlong fields and a zero default.
 */
package br.com.prisanor.giars.gerador;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumTypeGeneration;
import br.com.prisanor.giars.registro.RegistroX01AnexoI;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class GeradorHelperTest {

	@Test
	void gerarRegistroCompletaCortaEUsaZeroPadrao() throws Exception {
		final GeradorHelper helper = new GeradorHelper(EnumTypeGeneration.textFile);
		final RegistroX01AnexoI anexo = new RegistroX01AnexoI("1102", new BigDecimal("100"), null, null, null, null);
		anexo.setImportanciasExcluidas("12345");
		// 100 becomes "0000000010000", each of the four null amounts becomes 13 spaces, and
		// "12345" is right-aligned in 16 zeros.
		assertEquals("1102" + "0000000010000" + "             ".repeat(4) + "0000000000012345", helper.gerarRegistro(anexo));

		// A six-character CFOP is cut to its first 4 characters, "1102". A null
		// importanciasExcluidas then gives 16 zeros instead of blanks.
		anexo.setCfop("110299");
		anexo.setImportanciasExcluidas(null);
		assertEquals("1102" + "0000000010000" + "             ".repeat(4) + "0000000000000000", helper.gerarRegistro(anexo));
	}
}
