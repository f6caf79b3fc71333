/*
 * Header record that adds five fields at indexes 9 to 13: a four-wide periodoApuracao, an
 * eight-wide vencimento, the thirteen-wide icmsProprio and icmsSubstTributaria amounts, and a
 * ten-wide cgcCentralizador. All fields are text with no defaults or conversion, so each stays
 * null until its setter is called.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;

public class RegistroX08 extends RegistroCabecalho {

    /**
     * Only four wide here, while RegistroX04 gives its periodoApuracao ten, so a value sized for
     * one record does not fit the other.
     */
    @MapText(size = 4, index = 9)
    private String periodoApuracao;
    @MapText(size = 8, index = 10)
    private String vencimento;
    @MapText(size = 13, index = 11)
    private String icmsProprio;
    @MapText(size = 13, index = 12)
    private String icmsSubstTributaria;
    @MapText(size = 10, index = 13)
    private String cgcCentralizador;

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

    public String getIcmsSubstTributaria() {
        return icmsSubstTributaria;
    }

    public void setIcmsSubstTributaria(String icmsSubstTributaria) {
        this.icmsSubstTributaria = icmsSubstTributaria;
    }

    public String getCgcCentralizador() {
        return cgcCentralizador;
    }

    public void setCgcCentralizador(String cgcCentralizador) {
        this.cgcCentralizador = cgcCentralizador;
    }
}
