/*
 * Holds one annex entry pairing a CFOP code with an incoming amount. Both are kept as text, and
 * each MapText annotation gives its field a width and a position index. The constructor formats
 * the amount once, and the setters store text exactly as given.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;

import java.math.BigDecimal;

public class RegistroX01CAnexo implements RegistroAnexo {
    /**
     * The width of 4 fits a four-digit CFOP code.
     */
    @MapText(size = 4, index = 9)
    private String cfop;
    @MapText(size = 13, index = 10)
    private String valorEntradas;

    /**
     * valorEntradas is kept only as Utils.format2 text, with no raw BigDecimal.
     */
    public RegistroX01CAnexo(String cfop, BigDecimal valorEntradas) {
        this.cfop = cfop;
        // Per UtilsTest, 1234.5 becomes "0000000123450" (cents, 13 digits, no decimal point), and
        // null becomes an empty string. The String setter below skips this formatting.
        this.valorEntradas = Utils.format2(valorEntradas);
    }

    public String getCfop() {
        return cfop;
    }

    public void setCfop(String cfop) {
        this.cfop = cfop;
    }

    public String getValorEntradas() {
        return valorEntradas;
    }

    public void setValorEntradas(String valorEntradas) {
        this.valorEntradas = valorEntradas;
    }
}
