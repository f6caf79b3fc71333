/*
 * Header record extended with two groups of four fields at indexes 9 to 16, one prefixed cr and
 * one prefixed db. Each group holds two thirteen-wide amounts, a sixty-wide free text and a
 * thirteen-wide total. The totals are set independently, and nothing in this class adds the
 * amounts together, so keeping each total equal to its parts is left to the caller.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;

public class RegistroX07 extends RegistroCabecalho {
    @MapText(size = 13, index = 9)
    private String crEntradasRfSubstTribut;
    @MapText(size = 13, index = 10)
    private String crOutrosCreditos;
    /**
     * Sixty wide, and the only text field in the cr group; the caller's text is stored as is.
     */
    @MapText(size = 60, index = 11)
    private String crTextoOutrosCreditos;
    @MapText(size = 13, index = 12)
    private String crTotalDosCreditos;
    @MapText(size = 13, index = 13)
    private String dbSaidasRfSubstTribut;
    @MapText(size = 13, index = 14)
    private String dbOutrosDebitos;
    /**
     * The db group's counterpart to crTextoOutrosCreditos, at the same sixty width.
     */
    @MapText(size = 60, index = 15)
    private String dbTextoOutrosDebitos;
    /**
     * Set only through setDbTotalDebitos and never derived from the two db amounts above.
     */
    @MapText(size = 13, index = 16)
    private String dbTotalDebitos;

    public String getCrEntradasRfSubstTribut() {
        return crEntradasRfSubstTribut;
    }

    public void setCrEntradasRfSubstTribut(String crEntradasRfSubstTribut) {
        this.crEntradasRfSubstTribut = crEntradasRfSubstTribut;
    }

    public String getCrOutrosCreditos() {
        return crOutrosCreditos;
    }

    public void setCrOutrosCreditos(String crOutrosCreditos) {
        this.crOutrosCreditos = crOutrosCreditos;
    }

    public String getCrTextoOutrosCreditos() {
        return crTextoOutrosCreditos;
    }

    public void setCrTextoOutrosCreditos(String crTextoOutrosCreditos) {
        this.crTextoOutrosCreditos = crTextoOutrosCreditos;
    }

    public String getCrTotalDosCreditos() {
        return crTotalDosCreditos;
    }

    public void setCrTotalDosCreditos(String crTotalDosCreditos) {
        this.crTotalDosCreditos = crTotalDosCreditos;
    }

    public String getDbSaidasRfSubstTribut() {
        return dbSaidasRfSubstTribut;
    }

    public void setDbSaidasRfSubstTribut(String dbSaidasRfSubstTribut) {
        this.dbSaidasRfSubstTribut = dbSaidasRfSubstTribut;
    }

    public String getDbOutrosDebitos() {
        return dbOutrosDebitos;
    }

    public void setDbOutrosDebitos(String dbOutrosDebitos) {
        this.dbOutrosDebitos = dbOutrosDebitos;
    }

    public String getDbTextoOutrosDebitos() {
        return dbTextoOutrosDebitos;
    }

    public void setDbTextoOutrosDebitos(String dbTextoOutrosDebitos) {
        this.dbTextoOutrosDebitos = dbTextoOutrosDebitos;
    }

    public String getDbTotalDebitos() {
        return dbTotalDebitos;
    }

    public void setDbTotalDebitos(String dbTotalDebitos) {
        this.dbTotalDebitos = dbTotalDebitos;
    }
}
