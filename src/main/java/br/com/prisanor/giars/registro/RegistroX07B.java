/*
 * Header record with a four-wide cfop, a thirteen-wide baseCalculo and a thirteen-wide debito at
 * indexes 9 to 11. The values are plain text set by the caller, with no formatting and no numeric
 * copy kept here.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;

public class RegistroX07B extends RegistroCabecalho {
    @MapText(size = 4, index = 9)
    private String cfop;
    @MapText(size = 13, index = 10)
    private String baseCalculo;
    @MapText(size = 13, index = 11)
    private String debito;

    public String getCfop() {
        return cfop;
    }

    public void setCfop(String cfop) {
        this.cfop = cfop;
    }

    public String getBaseCalculo() {
        return baseCalculo;
    }

    public void setBaseCalculo(String baseCalculo) {
        this.baseCalculo = baseCalculo;
    }

    public String getDebito() {
        return debito;
    }

    public void setDebito(String debito) {
        this.debito = debito;
    }
}
