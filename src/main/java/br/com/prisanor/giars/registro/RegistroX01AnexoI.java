/*
 * One RegistroAnexo item holding a cfop code and six amounts at indexes 1 to 7. The full
 * constructor turns each BigDecimal into text through Utils.format2, sets importanciasExcluidas to
 * Utils.ZEROS_16 and keeps the raw credit as a number. The no-arg constructor leaves every field
 * null for setter use.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;

import java.math.BigDecimal;

public class RegistroX01AnexoI implements RegistroAnexo {
    @MapText(size = 4, index = 1)
    private String cfop;
    @MapText(size = 13, index = 2)
    private String valorContabil;
    @MapText(size = 13, index = 3)
    private String baseCalculo;
    @MapText(size = 13, index = 4)
    private String credito;
    @MapText(size = 13, index = 5)
    private String isentasNaoTributadas;
    @MapText(size = 13, index = 6)
    private String outras;
    /**
     * Sixteen wide and marked numeric, unlike the thirteen-wide amount fields above it.
     */
    @MapText(size = 16, index = 7, format = EnumDataFormat.numeric)
    private String importanciasExcluidas;

    /**
     * Not annotated, so it sits outside the mapped layout. It holds the credit as a BigDecimal, so
     * getValorCredito returns it without parsing the credito text.
     */
    private BigDecimal valorCredito;

    public RegistroX01AnexoI(String cfop, BigDecimal contabil, BigDecimal baseCalculo, BigDecimal credito, BigDecimal isentas, BigDecimal outras) {
        this.cfop = cfop;
        this.valorContabil = Utils.format2(contabil);
        this.baseCalculo = Utils.format2(baseCalculo);
        this.credito = Utils.format2(credito);
        this.isentasNaoTributadas = Utils.format2(isentas);
        this.outras = Utils.format2(outras);
        // Stores the argument exactly as passed, before any formatting; the other amounts are kept
        // only as text.
        this.valorCredito = credito;
        // No argument feeds this field: after this constructor it is always Utils.ZEROS_16, until
        // setImportanciasExcluidas changes it.
        this.importanciasExcluidas = Utils.ZEROS_16;
    }

    public RegistroX01AnexoI() {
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

    public String getCredito() {
        return credito;
    }

    public void setCredito(String credito) {
        this.credito = credito;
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

    public BigDecimal getValorCredito() {
        return valorCredito;
    }

    /**
     * Independent of the credito text: setting one leaves the other unchanged, so only the full
     * constructor keeps them matching.
     */
    public void setValorCredito(BigDecimal valorCredito) {
        this.valorCredito = valorCredito;
    }
}
