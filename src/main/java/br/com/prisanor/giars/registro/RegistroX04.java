/*
 * Header record with four more fields at indexes 9 to 12: a ten-wide periodoApuracao, an
 * eight-wide vencimento, and two thirteen-wide amounts, valorDevido and valorPago. All are stored
 * as caller-supplied text, and nothing here formats them or checks them against the declared
 * widths.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;

public class RegistroX04 extends RegistroCabecalho {
    /**
     * Ten wide here, while RegistroX08 gives its periodoApuracao only four.
     */
    @MapText(size = 10, index = 9)
    private String periodoApuracao;
    @MapText(size = 8, index = 10)
    private String vencimento;
    @MapText(size = 13, index = 11)
    private String valorDevido;
    @MapText(size = 13, index = 12)
    private String valorPago;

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

    public String getValorDevido() {
        return valorDevido;
    }

    public void setValorDevido(String valorDevido) {
        this.valorDevido = valorDevido;
    }

    public String getValorPago() {
        return valorPago;
    }

    public void setValorPago(String valorPago) {
        this.valorPago = valorPago;
    }
}
