/*
 * Item record with a cfop, a three-wide codigoOutras and a thirteen-wide valorSaidas at indexes 9
 * to 11. Its only constructor sets codigoOutras to "022" and formats valorSaidas through
 * Utils.format2. No no-arg constructor is declared.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;

import java.math.BigDecimal;

public class RegistroX05BAnexo implements RegistroAnexo {
    @MapText(size = 4, index = 9)
    private String cfop;
    @MapText(size = 3, index = 10)
    private String codigoOutras;
    @MapText(size = 13, index = 11)
    private String valorSaidas;

    public RegistroX05BAnexo(String cfop, BigDecimal valorSaidas) {
        this.cfop=cfop;
        this.codigoOutras = "022";
        this.valorSaidas = Utils.format2(valorSaidas);
    }

    public String getCfop() {
        return cfop;
    }

    public void setCfop(String cfop) {
        this.cfop = cfop;
    }

    public String getCodigoOutras() {
        return codigoOutras;
    }

    public void setCodigoOutras(String codigoOutras) {
        this.codigoOutras = codigoOutras;
    }

    public String getValorSaidas() {
        return valorSaidas;
    }

    public void setValorSaidas(String valorSaidas) {
        this.valorSaidas = valorSaidas;
    }
}
