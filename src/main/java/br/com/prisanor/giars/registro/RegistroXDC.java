/*
 * Maps the XDC record at positions 9 to 14. It holds the cnpj, the razaoSocial, a phone split into
 * telefoneDdd and telefoneNum, a one-character flag and codigoEntregaGia.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;

public class RegistroXDC extends RegistroCabecalho {

	@MapText(size=14, index= 9)
	private String cnpj ; //14
	@MapText(size=50, index= 10)
	private String razaoSocial ; //50
	/**
	 * Marked numeric, as is telefoneNum. Utils.telefoneDddNumero splits 5132001234 into 51 and
	 * 32001234, so both parts arrive shorter than the 3 and 9 positions here, and the numeric
	 * format governs how they are filled.
	 */
	@MapText(size=3, index= 11, format = EnumDataFormat.numeric)
	private String telefoneDdd ; //3
	@MapText(size=9, index= 12, format = EnumDataFormat.numeric)
	private String telefoneNum ; //9
	/**
	 * One character, the width of Utils.SIM (S) and Utils.NAO (N).
	 */
	@MapText(size=1, index= 13)
	private String selecionadoEntregaCompleta ; //1
	@MapText(size=6, index= 14)
	private String codigoEntregaGia;
	
	public String getCnpj() {
		return cnpj;
	}
	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}
	public String getRazaoSocial() {
		return razaoSocial;
	}
	public void setRazaoSocial(String razaoSocial) {
		this.razaoSocial = razaoSocial;
	}
	public String getTelefoneDdd() {
		return telefoneDdd;
	}
	public void setTelefoneDdd(String telefoneDdd) {
		this.telefoneDdd = telefoneDdd;
	}
	public String getTelefoneNum() {
		return telefoneNum;
	}
	public void setTelefoneNum(String telefoneNum) {
		this.telefoneNum = telefoneNum;
	}
	public String getSelecionadoEntregaCompleta() {
		return selecionadoEntregaCompleta;
	}
	public void setSelecionadoEntregaCompleta(String selecionadoEntregaCompleta) {
		this.selecionadoEntregaCompleta = selecionadoEntregaCompleta;
	}
	public String getCodigoEntregaGia() {
		return codigoEntregaGia;
	}
	public void setCodigoEntregaGia(String codigoEntregaGia) {
		this.codigoEntregaGia = codigoEntregaGia;
	}
	
}
