/*
 * Builds the ABCE summary record and shares it through GIARSBuilder instead of the returned Bloco.
 * builder copies identification fields from the header template, fills quadros A, B, C and E with
 * fixed values, and reads gross revenue through GiaRSDAO. BlocoX01Builder and BlocoX05Builder
 * later write credit and debit totals into the stored record. The static builderTotalRegistros
 * then counts every collected record by id and writes each count into it by reflection, so builder
 * must run before all of these.
 */
package br.com.prisanor.giars.builder;

import br.com.projetusinformatica.novelty2.commons.utility.ReflectionUtil;
import br.com.prisanor.giars.dao.GiaRSDAO;
import br.com.prisanor.giars.gerador.ParametroGeradorGIARS;
import br.com.prisanor.giars.registro.Bloco;
import br.com.prisanor.giars.registro.RegistroABCE;
import br.com.prisanor.giars.registro.RegistroCabecalho;
import br.com.prisanor.giars.registro.Utils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Scope("prototype")
@Component("BLOCO_ABCE")
public class BlocoABCEBuilder extends BlocoBuilderTemplate {

	/**
	 * Used only by builderQuadroC, to read the company's gross revenue.
	 */
	private final GiaRSDAO giaRSDAO;
	
	@Autowired
	public BlocoABCEBuilder(final GiaRSDAO giaRSDAO) {
		super();
		this.giaRSDAO = giaRSDAO;			
	}

	/**
	 * Requires giaRSBuilder to already hold the record stored by builder, because it only reads it
	 * through getRegistroABCE.
	 */
	public static void builderTotalRegistros(final GIARSBuilder giaRSBuilder) {
		
		// A LinkedHashMap keeps ids in first-seen order, so the setters run in that order; for
		// example, ids X05, X01, X05 give {X05=2, X01=1}.
		LinkedHashMap<String, Integer> mapQuantidadeRegistros = new LinkedHashMap<>();
		List<RegistroCabecalho> listaRegistros =  giaRSBuilder.obterRegistros();
		
		for (RegistroCabecalho registroTipo : listaRegistros) {
			Integer qtd = mapQuantidadeRegistros.get(registroTipo.getIdRegistro());
			if(Objects.isNull(qtd)) {
				mapQuantidadeRegistros.put(registroTipo.getIdRegistro(), 1);			
			} else {
				mapQuantidadeRegistros.put(registroTipo.getIdRegistro(), qtd + 1);
			}
		}
		
		RegistroABCE registroABCE = giaRSBuilder.getRegistroABCE();
		registroABCE.calculaRef28();
		Class<?>[] parameterTypes = new Class<?>[1];
		parameterTypes[0] = String.class;
		for (Map.Entry<String, Integer> entry : mapQuantidadeRegistros.entrySet()) {
			String tipo = entry.getKey();			
			try {
				// Each count goes in as a plain decimal string, so 2 becomes "2". It is passed to
				// the method that Utils.getMapRegistroTotalizador() names for that record id,
				// looked up with one String parameter.
				ReflectionUtil.invokeMethod(registroABCE, Utils.getMapRegistroTotalizador().get(tipo), parameterTypes, Collections.singletonList(entry.getValue().toString()).toArray());
			} catch (final Exception e) {
				// Any failure from the lookup or the setter is rethrown as
				// IllegalArgumentException, and no later counts are written.
				throw new IllegalArgumentException("Ocorreu um erro ao realizar executar o método set da classe RegistroABCE: " + e);
			}
		}		
	}

	@Override
	public Bloco builder(final ParametroGeradorGIARS parametroGerador, final GIARSBuilder giaRSBuilder) {

		// Nothing is ever added to this Bloco; the ABCE record reaches other code only through
		// giaRSBuilder.
		Bloco bloco = new Bloco();

		RegistroABCE registroABCE = new RegistroABCE();		
			
		final RegistroCabecalho registroCabecalho = giaRSBuilder.getRegistroCabecalhoTemplate();
		registroABCE.setIdRegistro("ABCE");
		registroABCE.setRetificacao("N");
		registroABCE.setDataEntrega("00000000");
		registroABCE.setCgcTe(registroCabecalho.getCgcTe());
		registroABCE.setDiaInicio(registroCabecalho.getDiaInicio());
		registroABCE.setDiaTermino(registroCabecalho.getDiaTermino());
		registroABCE.setReferencia(registroCabecalho.getReferencia());
		registroABCE.setTp(registroCabecalho.getTp());
		registroABCE.setVersao(registroCabecalho.getVersao());
		registroABCE.setSequencia("1");
		// Stored before the quadro steps fill it, since they mutate this same object.
		giaRSBuilder.setRegistroABCE(registroABCE);
		
		builderQuadroA(registroABCE);
		builderQuadroB(registroABCE);
		builderQuadroC(registroABCE, parametroGerador, giaRSBuilder);
		builderQuadroE(registroABCE);
		
		return bloco;
		
	}

	private void builderQuadroA(final RegistroABCE registroABCE) {
		registroABCE.setRef03(Utils.ZEROS_15);
		registroABCE.setRef04(Utils.ZEROS_15);
		registroABCE.setRef05(Utils.ZEROS_15);
		registroABCE.setRef06(Utils.ZEROS_15);
		registroABCE.setRef11(Utils.ZEROS_15);
		registroABCE.setRef12(Utils.ZEROS_15);
		registroABCE.setRef13(Utils.ZEROS_15);
		registroABCE.setRef15("N");
	}

	private void builderQuadroB(final RegistroABCE registroABCE) {		
		registroABCE.setRef21(Utils.ZEROS_15);
	}
	
	private void builderQuadroC(final RegistroABCE registroABCE, final ParametroGeradorGIARS parametroGerador, final GIARSBuilder giaRSBuilder) {

		registroABCE.setRef37(Utils.ZEROS_15);
		registroABCE.setRef38(Utils.ZEROS_15);
		registroABCE.setRef39(Utils.ZEROS_15);
		registroABCE.setRef40(Utils.ZEROS_15);
		registroABCE.setRef41(Utils.ZEROS_15);
		registroABCE.setRef42(Utils.ZEROS_15);
		registroABCE.setTranspSaldoDebIcmsPropProximoMes("N");
		final List<Long> listaIDS = new LinkedList<>();
		listaIDS.add(giaRSBuilder.getEmpresa().getId());
		// Revenue is queried for a one-element id list holding only this company and for the
		// generator's reference period, then formatted to width 15 by Utils.format2 into Ref31.
		final BigDecimal faturamento = giaRSDAO.findReceitaBruta(listaIDS, parametroGerador.getPeriodoReferenciaCalima());
		registroABCE.setRef31(Utils.format2(faturamento, 15));
	}
	
	private void builderQuadroE(final RegistroABCE registroABCE) {
		registroABCE.setIndicadorInicioAtividade("N");
		registroABCE.setIndicadorFimAtividade("N");
		registroABCE.setIndicadorSintegra("N");
		registroABCE.setIndicadorSistemaProprio("S");
	}

}
