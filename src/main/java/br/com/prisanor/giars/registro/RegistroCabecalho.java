/*
 * Common header for the fixed-layout text records: eight String fields, each tagged with a
 * @MapText size and index, read and written through plain bean accessors. Record classes such as
 * RegistroOBS, RegistroX03 and RegistroTipoAnexo extend it and add their own fields from index 9
 * on. copia carries one header's values over to another record.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;
import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicRegister;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.BeanUtils;

public class RegistroCabecalho implements BasicRegister {

    @MapText(size = 4, index = 0)
    private String tp;
    @MapText(size = 2, index = 2)
    private String versao;
    @MapText(size = 2, index = 3)
    private String diaInicio;
    @MapText(size = 2, index = 4)
    private String diaTermino;
    @MapText(size = 6, index = 5)
    private String referencia;
    /**
     * cgcTe and sequencia are the only header fields marked with the numeric format; the other six
     * set no format.
     */
    @MapText(size = 10, index = 6, format = EnumDataFormat.numeric)
    private String cgcTe;
    @MapText(size = 4, index = 7, format = EnumDataFormat.numeric)
    private String sequencia;
    @MapText(size = 4, index = 8)
    private String idRegistro;

    /**
     * Leaves every field null until its setter is called.
     */
    public RegistroCabecalho() {
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String versao) {
        this.versao = versao;
    }

    public String getDiaInicio() {
        return diaInicio;
    }

    public void setDiaInicio(String diaInicio) {
        this.diaInicio = diaInicio;
    }

    public String getDiaTermino() {
        return diaTermino;
    }

    public void setDiaTermino(String diaTermino) {
        this.diaTermino = diaTermino;
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public String getCgcTe() {
        return cgcTe;
    }

    public void setCgcTe(String cgcTe) {
        this.cgcTe = cgcTe;
    }

    public String getSequencia() {
        return sequencia;
    }

    public void setSequencia(String sequencia) {
        this.sequencia = sequencia;
    }

    public String getIdRegistro() {
        return idRegistro;
    }

    public void setIdRegistro(String idRegistro) {
        this.idRegistro = idRegistro;
    }

    /**
     * Copies this object's bean properties into the argument, not the other way round, because
     * BeanUtils.copyProperties takes the destination first. If this is a subclass and the argument
     * a plain header, only the properties the argument can also write are copied. If the argument
     * is a subclass, its header fields are overwritten and its own extra fields are left as they
     * were. The checked reflection exceptions are rethrown wrapped in an unchecked
     * IllegalArgumentException.
     */
    public void copia(RegistroCabecalho registroCabecalho) {
        try {
            BeanUtils.copyProperties(registroCabecalho, this);
        } catch (IllegalAccessException | InvocationTargetException exception) {
            throw new IllegalArgumentException(exception);
        }
    }
}
