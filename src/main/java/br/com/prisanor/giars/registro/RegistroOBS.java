/*
 * Header record extended with a two-wide qtde and an eighty-wide observacoes text at indexes 9 and
 * 10, right after the inherited header fields.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;

public class RegistroOBS extends RegistroCabecalho {

    @MapText(size = 2, index = 9)
    private String qtde;
    @MapText(size = 80, index = 10)
    private String observacoes;

    public String getQtde() {
        return qtde;
    }

    public void setQtde(String qtde) {
        this.qtde = qtde;
    }

    public String getObservacoes() {
        return observacoes;
    }

    public void setObservacoes(String observacoes) {
        this.observacoes = observacoes;
    }    
}
