package br.com.prisanor.giars.builder;

import br.com.prisanor.giars.gerador.ParametroGeradorGIARS;
import br.com.prisanor.giars.registro.Bloco;

import java.math.BigDecimal;
import java.util.Map;

/*
 * Interface reponsável por criar um bloco da GIARS
 */
public interface BlocoBuilder {

	/**
	 * Método responsável por retornar um bloco
	 *
	 * @param parametroGerador
	 * @param giaRSBuilder
	 * @return Bloco
	 */
	Bloco builder(ParametroGeradorGIARS parametroGerador, GIARSBuilder giaRSBuilder);
	
	/**
	 * Merges nValor into mapValores under tipoCodigo; BlocoBuilderTemplate defines how a null
	 * value is treated.
	 */
	void adicionaMap(Map<String, BigDecimal> mapValores, String tipoCodigo, BigDecimal nValor);	

}
