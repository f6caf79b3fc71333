/*
 * Maps an X15 debit record with the same layout as X14: a 3-character code, a 13-character value
 * and a 60-character description at positions 9, 10 and 11.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;

public class RegistroX15 extends RegistroCabecalho {

	@MapText(size=3, index=9 )
	private String codigo; 
	/**
	 * Sized for Utils.format2 with its default of 13 characters.
	 */
	@MapText(size=13, index=10 )
	private String valorDebito;
	@MapText(size=60, index=11 )
	private String especificacao;
	
	public String getCodigo() {
		return codigo;
	}
	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}
	public String getValorDebito() {
		return valorDebito;
	}
	public void setValorDebito(String valorDebito) {
		this.valorDebito = valorDebito;
	}
	public String getEspecificacao() {
		return especificacao;
	}
	public void setEspecificacao(String especificacao) {
		this.especificacao = especificacao;
	}
}
