/*
 * Serializable input for one generation run. The caller supplies the company id and period dates,
 * and GeradorGIARS.gerar fills both reference-period fields from dtFim, overwriting any values set
 * beforehand.
 */
package br.com.prisanor.giars.gerador;

import java.io.Serializable;
import java.util.Date;

public class ParametroGeradorGIARS implements Serializable {

	private static final long serialVersionUID = 4780588983385693568L;

	private Long idEmpresa;
	private Date dtInicio;
	private Date dtFim;
	/**
	 * Both reference strings are written during generation, so they are only meaningful after
	 * gerar has loaded the general data, which happens before the builders receive this object.
	 */
	private String periodoReferenciaCalima;
	private String periodoReferenciaGiaRS;
	private String observacao;

	
	public Long getIdEmpresa() {
		return idEmpresa;
	}
	public void setIdEmpresa(Long idEmpresa) {
		this.idEmpresa = idEmpresa;
	}
	public Date getDtInicio() {
		return dtInicio;
	}
	public void setDtInicio(Date dtInicio) {
		this.dtInicio = dtInicio;
	}
	public Date getDtFim() {
		return dtFim;
	}
	public void setDtFim(Date dtFim) {
		this.dtFim = dtFim;
	}
	public String getPeriodoReferenciaCalima() {
		return periodoReferenciaCalima;
	}
	public void setPeriodoReferenciaCalima(String periodoReferenciaCalima) {
		this.periodoReferenciaCalima = periodoReferenciaCalima;
	}
	public String getPeriodoReferenciaGiaRS() {
		return periodoReferenciaGiaRS;
	}
	public void setPeriodoReferenciaGiaRS(String periodoReferenciaGiaRS) {
		this.periodoReferenciaGiaRS = periodoReferenciaGiaRS;
	}
	public String getObservacao() {
		return observacao;
	}
	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}
}
