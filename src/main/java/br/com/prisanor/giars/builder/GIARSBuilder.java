/*
 * Carries the shared state of one generation run: blocks keyed in insertion order, a sequence
 * counter, the header template that block builders copy, the ABCE record they read and change, and
 * the Empresa. Block builders call these getters without null checks, so the template, ABCE and
 * Empresa must be set before they run. obterRegistros then joins each block's records in map
 * order.
 */
package br.com.prisanor.giars.builder;

import br.com.projetusinformatica.calima.ger.model.entity.Empresa;
import br.com.prisanor.giars.registro.Bloco;
import br.com.prisanor.giars.registro.RegistroABCE;
import br.com.prisanor.giars.registro.RegistroCabecalho;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Scope("prototype")
@Component("giaRSBuilder")
public class GIARSBuilder {

	private final Map<String, Bloco> dadosRegistro = new LinkedHashMap<>();

	private Integer sequencia = 0;

	private RegistroCabecalho registroCabecalhoTemplate;

	private RegistroABCE registroABCE;

	private Empresa empresa;

	/**
	 * Adding a key that already exists replaces its block but keeps the key's original position in
	 * the LinkedHashMap.
	 */
	public void adicionaBloco(final String chave, final Bloco bloco) {
		this.getDadosRegistro().put(chave, bloco);
	}

	public List<RegistroCabecalho> obterRegistros(){

		final List<RegistroCabecalho> listaRegistros = new LinkedList<>();
		final Set<String> chaveBlocos = this.getDadosRegistro().keySet();

		for (final String chaveBloco : chaveBlocos) {
			final Bloco bloco = this.getDadosRegistro().get(chaveBloco);
			listaRegistros.addAll(bloco.obterRegistros());
		}

		return listaRegistros;
	}

	public Map<String, Bloco> getDadosRegistro() {
		return dadosRegistro;
	}

	public Integer obterSequencia() {
		return sequencia;
	}

	/**
	 * Adds one to the stored counter and returns one more than the new value: starting from 0, the
	 * field becomes 1 and the call returns 2.
	 */
	public Integer sequenciaMais1() {
		sequencia=sequencia+1;
		return sequencia + 1;
	}

	public RegistroCabecalho getRegistroCabecalhoTemplate() {
		return registroCabecalhoTemplate;
	}

	public void setRegistroCabecalhoTemplate(RegistroCabecalho registroCabecalho) {
		this.registroCabecalhoTemplate = registroCabecalho;
	}

	public Empresa getEmpresa() {
		return empresa;
	}

	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}

	public RegistroABCE getRegistroABCE() {
		return registroABCE;
	}

	public void setRegistroABCE(RegistroABCE registroABCE) {
		this.registroABCE = registroABCE;
	}

}
