/*
 * Holds one X10 record as string fields, each tagged by MapText with a width and a position from 9
 * to 16 for text output. Callers fill the fields through the setters, and a value must already be
 * formatted to its width.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;

public class RegistroX10 extends RegistroCabecalho {

	/**
	 * Two characters wide, so it holds at most two digits.
	 */
	@MapText(size=2, index=9)
	private String qtde;
	@MapText(size=4, index=10 )
	private String periodoApuracao ; 
	/**
	 * Eight characters, the width of the ddMMyyyy text from Utils.format(Date).
	 */
	@MapText(size=8, index=11 )
	private String vencimento;
	/**
	 * Thirteen characters, the default width of Utils.format2. For example, 1234.5 becomes
	 * 1234.50, the separator is stripped to give 123450, and it is zero-padded to 0000000123450.
	 */
	@MapText(size=13, index=12)
	private String icmsProprio ;
	@MapText(size=13, index=13)
	private String icmsSubstituicaoTributaria;
	@MapText(size=10, index=14)
	private String cgcCentralizador;
	@MapText(size=13, index=15)
	private String icmsProprioAmpara;
	@MapText(size=13, index=16)
	private String icmsSubstTributariaAmpara;
	
	public String getQtde() {
		return qtde;
	}
	public void setQtde(String qtde) {
		this.qtde = qtde;
	}
	public String getCgcCentralizador() {
		return cgcCentralizador;
	}
	public void setCgcCentralizador(String cgcCentralizador) {
		this.cgcCentralizador = cgcCentralizador;
	}
	public String getPeriodoApuracao() {
		return periodoApuracao;
	}
	public void setPeriodoApuracao(String periodoApuracao) {
		this.periodoApuracao = periodoApuracao;
	}
	public String getVencimento() {
		return vencimento;
	}
	public void setVencimento(String vencimento) {
		this.vencimento = vencimento;
	}
	public String getIcmsProprio() {
		return icmsProprio;
	}
	public void setIcmsProprio(String icmsProprio) {
		this.icmsProprio = icmsProprio;
	}
	public String getIcmsSubstituicaoTributaria() {
		return icmsSubstituicaoTributaria;
	}
	public void setIcmsSubstituicaoTributaria(String icmsSubstituicaoTributaria) {
		this.icmsSubstituicaoTributaria = icmsSubstituicaoTributaria;
	}
	public String getIcmsProprioAmpara() {
		return icmsProprioAmpara;
	}
	public void setIcmsProprioAmpara(String icmsProprioAmpara) {
		this.icmsProprioAmpara = icmsProprioAmpara;
	}
	public String getIcmsSubstTributariaAmpara() {
		return icmsSubstTributariaAmpara;
	}
	public void setIcmsSubstTributariaAmpara(String icmsSubstTributariaAmpara) {
		this.icmsSubstTributariaAmpara = icmsSubstTributariaAmpara;
	}
	
}
