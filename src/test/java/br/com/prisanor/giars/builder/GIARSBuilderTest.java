/*
 * Unit tests for the block builders. They cover null-safe summing into a per-key map, and the
 * sequence numbers and annex counts that the top-level builder gives to the blocks added to it.
 */
package br.com.prisanor.giars.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import br.com.prisanor.giars.registro.Bloco;
import br.com.prisanor.giars.registro.RegistroABCE;
import br.com.prisanor.giars.registro.RegistroCabecalho;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class GIARSBuilderTest {

	@Test
	void adicionaMapTrataNuloESoma() {
		final Map<String, BigDecimal> mapa = new HashMap<>();
		final BlocoBuilder builder = new BlocoX02Builder();
		builder.adicionaMap(mapa, "5102", null);
		assertEquals(BigDecimal.ZERO, mapa.get("5102"));
		builder.adicionaMap(mapa, "5102", new BigDecimal("10.50"));
		builder.adicionaMap(mapa, "5102", null);
		builder.adicionaMap(mapa, "5102", new BigDecimal("2.25"));
		assertEquals(new BigDecimal("12.75"), mapa.get("5102"));
	}

	@Test
	void blocosNaOrdemSequenciaETotalizadores() {
		// The ABCE record must be set before totals are computed, because builderTotalRegistros
		// writes its counts into this same instance.
		final GIARSBuilder giaRSBuilder = new GIARSBuilder();
		final RegistroABCE abce = new RegistroABCE();
		abce.setRef07("000000000001000");
		abce.setRef14("000000000000250");
		giaRSBuilder.setRegistroABCE(abce);

		// Each call to bloco draws sequence numbers at creation time: OBS takes 2, X05 takes 3,
		// XDC takes 4 and the two X01 records take 5 and 6. The expected list matches both this
		// creation order and the order the blocks are added in.
		giaRSBuilder.adicionaBloco("BLOCO_OBS", bloco(giaRSBuilder, "OBS"));
		giaRSBuilder.adicionaBloco("BLOCO_X05", bloco(giaRSBuilder, "X05"));
		giaRSBuilder.adicionaBloco("BLOCO_XDC", bloco(giaRSBuilder, "XDC"));
		giaRSBuilder.adicionaBloco("BLOCO_X01", bloco(giaRSBuilder, "X01", "X01"));

		final List<String> registros = giaRSBuilder.obterRegistros().stream()
				.map(reg -> reg.getIdRegistro() + reg.getSequencia()).collect(Collectors.toList());
		assertEquals(List.of("OBS2", "X053", "XDC4", "X015", "X016"), registros);

		// The counts are stored as unpadded text. Two X01 records give "2" and one X05 gives "1".
		// With no X01C record, that count stays null.
		BlocoABCEBuilder.builderTotalRegistros(giaRSBuilder);
		assertEquals("2", abce.getQtdAnexoI());
		assertEquals("1", abce.getQtdAnexoV());
		assertNull(abce.getQtdAnexoIc());
		assertEquals("750", abce.getRef28());
	}

	/**
	 * The key joins the id to the record's own sequence, so two records with the same id, such as
	 * X015 and X016, still get distinct keys.
	 */
	private static Bloco bloco(final GIARSBuilder giaRSBuilder, final String... ids) {
		final Bloco bloco = new Bloco();
		for (final String id : ids) {
			final RegistroCabecalho registro = new RegistroCabecalho();
			registro.setIdRegistro(id);
			registro.setSequencia(String.valueOf(giaRSBuilder.sequenciaMais1()));
			bloco.addDadosRegistro(id + registro.getSequencia(), registro);
		}
		return bloco;
	}
}
