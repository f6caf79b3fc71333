/*
 * Header record with a four-wide cfop, a thirteen-wide baseCalculo and a thirteen-wide credito at
 * indexes 9 to 11, all held as text given by the caller. RegistroX07B has the same layout with
 * debito in place of credito.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;

public class RegistroX07A extends RegistroCabecalho {
    @MapText(size = 4, index = 9)
    private String cfop;
    @MapText(size = 13, index = 10)
    private String baseCalculo;
    @MapText(size = 13, index = 11)
    private String credito;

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

    public String getCredito() {
        return credito;
    }

    public void setCredito(String credito) {
        this.credito = credito;
    }
}
