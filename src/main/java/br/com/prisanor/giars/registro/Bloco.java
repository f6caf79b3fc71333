/*
 * Collects a block's records grouped by record id and keeps insertion order at both levels through
 * LinkedHashMap. It also keeps a line count that callers can raise for lines not stored here.
 */
package br.com.prisanor.giars.registro;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class Bloco {

	protected Map<String, Class<? extends RegistroCabecalho>> mapRegistros;
	protected Map<String, Map<String, RegistroCabecalho>> mapDadosRegistros;
	private int qtdLinha;

	public Bloco() {
		this.mapDadosRegistros = new LinkedHashMap<>();
		this.mapRegistros = new LinkedHashMap<>();
	}

	public Map<String, Class<? extends RegistroCabecalho>> getMapRegistros() {
		return mapRegistros;
	}

	public void setMapRegistros(Map<String, Class<? extends RegistroCabecalho>> mapRegistros) {
		this.mapRegistros = mapRegistros;
	}

	public void addRegistro(final String key, final Class<? extends RegistroCabecalho> tipoRegistro) {
		this.mapRegistros.put(key, tipoRegistro);
	}

	/**
	 * qtdLinha grows on every call, even when chaveRegistro repeats within a group and replaces
	 * the earlier record there.
	 */
	public void addDadosRegistro(final String chaveRegistro, final RegistroCabecalho registroTipo) {

		Map registros = mapDadosRegistros.get(registroTipo.getIdRegistro());
		if (registros==null) {
			registros = new LinkedHashMap();
			mapDadosRegistros.put(registroTipo.getIdRegistro(), registros);
		}
		qtdLinha++;
		registros.put(chaveRegistro, registroTipo);
	}

	/**
	 * Groups are flattened in first-seen id order and the records within each group in insertion
	 * order, all into a new list, so records with ids A then B come out as all A before all B.
	 */
	public List<RegistroCabecalho> obterRegistros() {
		return mapDadosRegistros.values().stream()
				.flatMap(registros -> registros.values().stream())
				.collect(Collectors.toCollection(LinkedList::new));
	}
	
	public int getQtdLinha() {
		return qtdLinha;
	}

	public void somaLinha() {
		qtdLinha++;
	}

}
