/*
 * Maps an X14 credit record with a code, a credit value and a description at positions 9, 10 and
 * 11, with widths of 3, 13 and 60.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;

public class RegistroX14 extends RegistroCabecalho {

	@MapText(size=3, index=9 )
	private String codigo;
	/**
	 * Thirteen wide, matching the default width of Utils.format2.
	 */
	@MapText(size=13, index=10 )
	private String valorCredito ; 
	@MapText(size=60, index=11 )
	private String especificacao ; 
	
	public String getCodigo() {
		return codigo;
	}
	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}
	public String getValorCredito() {
		return valorCredito;
	}
	public void setValorCredito(String valorCredito) {
		this.valorCredito = valorCredito;
	}
	public String getEspecificacao() {
		return especificacao;
	}
	public void setEspecificacao(String especificacao) {
		this.especificacao = especificacao;
	}
	
}
