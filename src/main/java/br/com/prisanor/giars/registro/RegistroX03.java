/*
 * Header record followed by a three-wide codigo, a thirteen-wide valorCredito and a twelve-wide
 * chpLic at indexes 9 to 11. Here valorCredito is plain String text, unlike the BigDecimal field
 * of the same name in RegistroX01AnexoI.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;

public class RegistroX03 extends RegistroCabecalho {
    @MapText(size = 3, index = 9)
    private String codigo;
    @MapText(size = 13, index = 10)
    private String valorCredito;
    @MapText(size = 12, index = 11)
    private String chpLic;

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

    public String getChpLic() {
        return chpLic;
    }

    public void setChpLic(String chpLic) {
        this.chpLic = chpLic;
    }
}
