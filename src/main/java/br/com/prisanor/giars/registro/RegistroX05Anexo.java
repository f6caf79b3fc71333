/*
 * RegistroAnexo item holding a cfop and six amounts at indexes 10 to 16. The six-argument
 * constructor formats each BigDecimal through Utils.format2, fills importanciasExcluidas with
 * Utils.ZEROS_16 and keeps the raw debit in valorDebito. The no-arg constructor leaves every field
 * null for setter use.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;

import java.math.BigDecimal;

public class RegistroX05Anexo implements RegistroAnexo {
    @MapText(size = 4, index = 10)
    private String cfop;

    @MapText(size = 13, index = 11)
    private String valorContabil;

    @MapText(size = 13, index = 12)
    private String baseCalculo;

    @MapText(size = 13, index = 13)
    private String debito;

    @MapText(size = 13, index = 14)
    private String isentasNaoTributadas;

    @MapText(size = 13, index = 15)
    private String outras;

    /**
     * Sixteen wide, with no format attribute set.
     */
    @MapText(size = 16, index = 16)
    private String importanciasExcluidas;

    /**
     * Not annotated, so it sits outside the mapped layout. It holds the debit as a number, so
     * getValorDebito returns it without parsing the debito text.
     */
    private BigDecimal valorDebito;

    public RegistroX05Anexo(String cfop, BigDecimal contabil, BigDecimal baseCalculo, BigDecimal debito, BigDecimal isentas, BigDecimal outras) {
        this.cfop = cfop;
        this.valorContabil = Utils.format2(contabil);
        this.baseCalculo = Utils.format2(baseCalculo);
        this.debito = Utils.format2(debito);
        this.isentasNaoTributadas = Utils.format2(isentas);
        this.outras = Utils.format2(outras);
        // Always Utils.ZEROS_16 after this constructor, since no argument feeds it.
        this.importanciasExcluidas = Utils.ZEROS_16;
        this.valorDebito = debito;
    }

    public RegistroX05Anexo() {
    }

    public String getCfop() {
        return cfop;
    }

    public void setCfop(String cfop) {
        this.cfop = cfop;
    }

    public String getValorContabil() {
        return valorContabil;
    }

    public void setValorContabil(String valorContabil) {
        this.valorContabil = valorContabil;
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

    public String getIsentasNaoTributadas() {
        return isentasNaoTributadas;
    }

    public void setIsentasNaoTributadas(String isentasNaoTributadas) {
        this.isentasNaoTributadas = isentasNaoTributadas;
    }

    public String getOutras() {
        return outras;
    }

    public void setOutras(String outras) {
        this.outras = outras;
    }

    public String getImportanciasExcluidas() {
        return importanciasExcluidas;
    }

    public void setImportanciasExcluidas(String importanciasExcluidas) {
        this.importanciasExcluidas = importanciasExcluidas;
    }

    public BigDecimal getValorDebito() {
        return valorDebito;
    }

    /**
     * Independent of debito: setting one leaves the other unchanged, so only the six-argument
     * constructor keeps them matching.
     */
    public void setValorDebito(BigDecimal valorDebito) {
        this.valorDebito = valorDebito;
    }
}
