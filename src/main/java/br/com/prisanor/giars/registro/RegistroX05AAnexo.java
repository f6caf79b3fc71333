/*
 * Item record with a cfop, a three-wide codigoIsentas and a thirteen-wide valorSaidas at indexes 9
 * to 11. No no-arg constructor is declared, so it is built only through its one constructor. That
 * constructor fixes codigoIsentas to "022" and formats valorSaidas with Utils.format2. The setters
 * can overwrite both afterwards.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;

import java.math.BigDecimal;

public class RegistroX05AAnexo implements RegistroAnexo {
    @MapText(size = 4, index = 9)
    private String cfop;
    @MapText(size = 3, index = 10)
    private String codigoIsentas;
    @MapText(size = 13, index = 11)
    private String valorSaidas;

    public RegistroX05AAnexo(String cfop, BigDecimal valorSaidas) {
        this.cfop = cfop;
        this.codigoIsentas = "022";
        this.valorSaidas = Utils.format2(valorSaidas);
    }

    public String getCfop() {
        return cfop;
    }

    public void setCfop(String cfop) {
        this.cfop = cfop;
    }

    public String getCodigoIsentas() {
        return codigoIsentas;
    }

    public void setCodigoIsentas(String codigoIsentas) {
        this.codigoIsentas = codigoIsentas;
    }

    public String getValorSaidas() {
        return valorSaidas;
    }

    public void setValorSaidas(String valorSaidas) {
        this.valorSaidas = valorSaidas;
    }
}
