/*
 * Maps an X16 record with a 3-character codigoMunicipio and a 16-character valorServico at
 * positions 9 and 10.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;

public class RegistroX16 extends RegistroCabecalho {

	@MapText(size=3, index=9 )
	private String codigoMunicipio ;
	/**
	 * Sixteen wide, so it fits the output of Utils.format2(num, 16) or the ZEROS_16 constant.
	 */
	@MapText(size=16, index=10 )
	private String valorServico;
	public String getCodigoMunicipio() {
		return codigoMunicipio;
	}
	public void setCodigoMunicipio(String codigoMunicipio) {
		this.codigoMunicipio = codigoMunicipio;
	}
	public String getValorServico() {
		return valorServico;
	}
	public void setValorServico(String valorServico) {
		this.valorServico = valorServico;
	}
	
}
