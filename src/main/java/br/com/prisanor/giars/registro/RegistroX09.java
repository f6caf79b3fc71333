/*
 * Header record that adds, at indexes 9 to 13, a two-wide qtde, a two-wide diaVencimento, the
 * thirteen-wide icmsProprio and icmsSubstituicaoTributaria amounts, and a ten-wide
 * cgcCentralizador. From index 11 on it uses the same widths as RegistroX08, but it opens with
 * qtde and diaVencimento instead of a period and a full vencimento.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;

public class RegistroX09 extends RegistroCabecalho {
    @MapText(size = 2, index = 9)
    private String qtde;
    /**
     * Two wide, holding only a day, where RegistroX08 keeps an eight-wide vencimento.
     */
    @MapText(size = 2, index = 10)
    private String diaVencimento;
    @MapText(size = 13, index = 11)
    private String icmsProprio;
    @MapText(size = 13, index = 12)
    private String icmsSubstituicaoTributaria;
    @MapText(size = 10, index = 13)
    private String cgcCentralizador;

    public String getQtde() {
        return qtde;
    }

    public void setQtde(String qtde) {
        this.qtde = qtde;
    }

    public String getDiaVencimento() {
        return diaVencimento;
    }

    public void setDiaVencimento(String diaVencimento) {
        this.diaVencimento = diaVencimento;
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

    public String getCgcCentralizador() {
        return cgcCentralizador;
    }

    public void setCgcCentralizador(String cgcCentralizador) {
        this.cgcCentralizador = cgcCentralizador;
    }
}
