/*
 * Item record with a ten-wide cgcTeDestino, a three-wide codigo and a thirteen-wide valorCredito
 * at indexes 9 to 11. It declares no constructor, so the default one leaves all three fields null
 * until their setters fill them with text.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;

public class RegistroX06Anexo implements RegistroAnexo {
    @MapText(size = 10, index = 9)
    private String cgcTeDestino;
    @MapText(size = 3, index = 10)
    private String codigo;
    @MapText(size = 13, index = 11)
    private String valorCredito;

    public String getCgcTeDestino() {
        return cgcTeDestino;
    }

    public void setCgcTeDestino(String cgcTeDestino) {
        this.cgcTeDestino = cgcTeDestino;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getValorCredito() {
        return valorCredito;
    }

    public void setValorCredito(String valorCredito) {
        this.valorCredito = valorCredito;
    }
}
