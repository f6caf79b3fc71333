/*
 * Header record that adds a two-wide qtde and an anexo field with an index but no size, plus a
 * list of RegistroAnexo items that carries no @MapText.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;

import java.util.LinkedList;
import java.util.List;

public class RegistroTipoAnexo extends RegistroCabecalho {
    @MapText(size = 2, index = 9)
    private String qtde;
    @MapText(index = 10)
    private String anexo;

    private List<RegistroAnexo> listaAnexos;

    public String getQtde() {
        return qtde;
    }

    public void setQtde(String qtde) {
        this.qtde = qtde;
    }

    public String getAnexo() {
        return anexo;
    }

    public void setAnexo(String anexo) {
        this.anexo = anexo;
    }

    public List<RegistroAnexo> getListaAnexos() {
        return listaAnexos;
    }

    /**
     * Copies the given list into a new LinkedList, so later changes to the caller's list do not
     * reach this record. A null argument throws NullPointerException. Until this is called,
     * getListaAnexos returns null.
     */
    public void setListaAnexos(List<? extends RegistroAnexo> listaAnexos) {
        this.listaAnexos = new LinkedList<>(listaAnexos);
    }

}
