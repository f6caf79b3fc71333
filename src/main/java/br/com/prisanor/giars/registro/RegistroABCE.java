/*
 * Holds one fixed-width text record as 84 String fields, each annotated with a width, a position
 * index and, for some, a numeric format. Index values run from 0 to 83 in declaration order, with
 * none skipped or repeated, so adding a field in the middle means renumbering the ones after it.
 * The fields fall into three commented groups: a header, the segment content and a particular
 * block. The only computed value is ref28, which calculaRef28 derives from ref14 and ref07; it
 * must run after both are set and before ref28 is read.
 */
package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;
import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicRegister;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Lombok generates a public getter and setter for every field, and these are the only way other
 * code reads or writes the private values; calculaRef28 is the one method written by hand.
 */
@Getter
@Setter
public class RegistroABCE implements BasicRegister {

    // Header
    @MapText(size = 4, index = 0)
    private String tp;
    /**
     * Every field is a String even when marked numeric, so nothing is parsed or range-checked on
     * assignment; the header fields up to index 9 have widths from 1 to 10.
     */
    @MapText(size = 2, index = 1)
    private String versao;
    @MapText(size = 8, index = 2)
    private String dataEntrega;
    @MapText(size = 1, index = 3)
    private String retificacao;
    @MapText(size = 2, index = 4)
    private String diaInicio;
    @MapText(size = 2, index = 5)
    private String diaTermino;
    @MapText(size = 6, index = 6)
    private String referencia;
    /**
     * cgcTe and sequencia are the only numeric header fields; the rest of the header has no format
     * attribute.
     */
    @MapText(size = 10, index = 7, format = EnumDataFormat.numeric)
    private String cgcTe;
    @MapText(size = 4, index = 8, format = EnumDataFormat.numeric)
    private String sequencia;
    @MapText(size = 4, index = 9)
    private String idRegistro;

    // Conteúdo Segmento
    @MapText(size = 15, index = 10, format = EnumDataFormat.numeric)
    private String ref01;
    @MapText(size = 15, index = 11, format = EnumDataFormat.numeric)
    private String ref02;
    /**
     * ref03 to ref06 have no numeric format, unlike ref01, ref02 and ref07 onward, though all
     * share the width of 15.
     */
    @MapText(size = 15, index = 12)
    private String ref03;
    @MapText(size = 15, index = 13)
    private String ref04;
    @MapText(size = 15, index = 14)
    private String ref05;
    @MapText(size = 15, index = 15)
    private String ref06;
    @MapText(size = 15, index = 16, format = EnumDataFormat.numeric)
    private String ref07;
    @MapText(size = 15, index = 17, format = EnumDataFormat.numeric)
    private String ref08;
    @MapText(size = 15, index = 18, format = EnumDataFormat.numeric)
    private String ref09;
    @MapText(size = 15, index = 19, format = EnumDataFormat.numeric)
    private String ref10;
    @MapText(size = 15, index = 20, format = EnumDataFormat.numeric)
    private String ref11;
    @MapText(size = 15, index = 21, format = EnumDataFormat.numeric)
    private String ref12;
    @MapText(size = 15, index = 22, format = EnumDataFormat.numeric)
    private String ref13;
    @MapText(size = 15, index = 23, format = EnumDataFormat.numeric)
    private String ref14;
    /**
     * ref15 breaks the run of 15-wide numeric values with a single character and no format.
     */
    @MapText(size = 1, index = 24)
    private String ref15;
    @MapText(size = 15, index = 25, format = EnumDataFormat.numeric)
    private String ref16;
    /**
     * Names skip from ref16 to ref18 and later skip other numbers while the indexes stay
     * consecutive, so a name's suffix does not give its position.
     */
    @MapText(size = 15, index = 26, format = EnumDataFormat.numeric)
    private String ref18;
    @MapText(size = 15, index = 27, format = EnumDataFormat.numeric)
    private String ref20;
    @MapText(size = 15, index = 28, format = EnumDataFormat.numeric)
    private String ref21;
    @MapText(size = 15, index = 29, format = EnumDataFormat.numeric)
    private String ref22;
    @MapText(size = 15, index = 30, format = EnumDataFormat.numeric)
    private String ref23;
    @MapText(size = 15, index = 31, format = EnumDataFormat.numeric)
    private String ref25;
    @MapText(size = 15, index = 32, format = EnumDataFormat.numeric)
    private String ref26;
    /**
     * ref28 has a setter like every field, but calculaRef28 overwrites whatever was set here.
     */
    @MapText(size = 15, index = 33, format = EnumDataFormat.numeric)
    private String ref27;
    @MapText(size = 15, index = 34, format = EnumDataFormat.numeric)
    private String ref28;
    @MapText(size = 15, index = 35, format = EnumDataFormat.numeric)
    private String ref29;
    @MapText(size = 15, index = 36, format = EnumDataFormat.numeric)
    private String ref31;
    /**
     * ref32 is six wide, the only numeric field of that width in this record.
     */
    @MapText(size = 6, index = 37, format = EnumDataFormat.numeric)
    private String ref32;
    @MapText(size = 15, index = 38, format = EnumDataFormat.numeric)
    private String ref33;
    /**
     * ref37 to ref42 carry no numeric format, unlike the values before and after them.
     */
    @MapText(size = 15, index = 39)
    private String ref37;
    @MapText(size = 15, index = 40)
    private String ref38;
    @MapText(size = 15, index = 41)
    private String ref39;
    @MapText(size = 15, index = 42)
    private String ref40;
    @MapText(size = 15, index = 43)
    private String ref41;
    @MapText(size = 15, index = 44)
    private String ref42;
    @MapText(size = 15, index = 45, format = EnumDataFormat.numeric)
    private String ref43;
    @MapText(size = 15, index = 46, format = EnumDataFormat.numeric)
    private String ref44;
    @MapText(size = 15, index = 47, format = EnumDataFormat.numeric)
    private String pgtoOcorrFGIcmsProprio;
    @MapText(size = 15, index = 48, format = EnumDataFormat.numeric)
    private String pgtoOcorrFGIcmsST;
    /**
     * A single-character field inside the numeric block, with no format.
     */
    @MapText(size = 1, index = 49)
    private String transpSaldoDebIcmsPropProximoMes;
    /**
     * From ref45 to ref52 the width grows to 16 while the format stays numeric.
     */
    @MapText(size = 16, index = 50, format = EnumDataFormat.numeric)
    private String ref45;
    @MapText(size = 16, index = 51, format = EnumDataFormat.numeric)
    private String ref46;
    @MapText(size = 16, index = 52, format = EnumDataFormat.numeric)
    private String ref47;
    @MapText(size = 16, index = 53, format = EnumDataFormat.numeric)
    private String ref48;
    @MapText(size = 16, index = 54, format = EnumDataFormat.numeric)
    private String ref49;
    @MapText(size = 16, index = 55, format = EnumDataFormat.numeric)
    private String ref50;
    @MapText(size = 16, index = 56, format = EnumDataFormat.numeric)
    private String ref51;
    @MapText(size = 16, index = 57, format = EnumDataFormat.numeric)
    private String ref52;
    /**
     * The 19 fields from index 58 to 76 are each three wide and numeric.
     */
    @MapText(size = 3, index = 58, format = EnumDataFormat.numeric)
    private String qtdAnexoI;
    @MapText(size = 3, index = 59, format = EnumDataFormat.numeric)
    private String qtdAnexoIc;
    @MapText(size = 3, index = 60, format = EnumDataFormat.numeric)
    private String qtdAnexoII;
    @MapText(size = 3, index = 61, format = EnumDataFormat.numeric)
    private String qtdAnexoIII;
    @MapText(size = 3, index = 62, format = EnumDataFormat.numeric)
    private String qtdAnexoIV;
    @MapText(size = 3, index = 63, format = EnumDataFormat.numeric)
    private String qtdAnexoV;
    @MapText(size = 3, index = 64, format = EnumDataFormat.numeric)
    private String qtdAnexoVa;
    @MapText(size = 3, index = 65, format = EnumDataFormat.numeric)
    private String qtdAnexoVb;
    @MapText(size = 3, index = 66, format = EnumDataFormat.numeric)
    private String qtdAnexoVc;
    @MapText(size = 3, index = 67, format = EnumDataFormat.numeric)
    private String qtdAnexoVI;
    @MapText(size = 3, index = 68, format = EnumDataFormat.numeric)
    private String qtdAnexoVII;
    @MapText(size = 3, index = 69, format = EnumDataFormat.numeric)
    private String qtdAnexoVIIa;
    @MapText(size = 3, index = 70, format = EnumDataFormat.numeric)
    private String qtdAnexoVIIb;
    @MapText(size = 3, index = 71, format = EnumDataFormat.numeric)
    private String qtdAnexoVIII;
    @MapText(size = 3, index = 72, format = EnumDataFormat.numeric)
    private String qtdAnexoIX;
    @MapText(size = 3, index = 73, format = EnumDataFormat.numeric)
    private String qtdAnexoX;
    @MapText(size = 3, index = 74, format = EnumDataFormat.numeric)
    private String qtdAnexoXIV;
    @MapText(size = 3, index = 75, format = EnumDataFormat.numeric)
    private String qtdAnexoXV;
    @MapText(size = 3, index = 76, format = EnumDataFormat.numeric)
    private String qtdAnexoXVI;

    // Particular
    @MapText(size = 1, index = 77)
    private String indicadorSistemaProprio;
    /**
     * This field and its neighbours at indexes 77 to 80 are single characters with no format.
     */
    @MapText(size = 1, index = 78)
    private String indicadorSintegra;
    @MapText(size = 1, index = 79)
    private String indicadorInicioAtividade;
    @MapText(size = 1, index = 80)
    private String indicadorFimAtividade;
    /**
     * The last three fields return to 15-wide numeric values; index 83 is the highest in the
     * record.
     */
    @MapText(size = 15, index = 81, format = EnumDataFormat.numeric)
    private String fundoAmparaRef24;
    @MapText(size = 15, index = 82, format = EnumDataFormat.numeric)
    private String icmsProprioAmpara;
    @MapText(size = 15, index = 83, format = EnumDataFormat.numeric)
    private String icmsSubsTribAmpara;

    // ref28 = |ref14 - ref07|, with missing values taken as zero
    public void calculaRef28() {
        // A null string counts as zero; a non-null string that is not a valid decimal makes the
        // BigDecimal constructor throw NumberFormatException, and ref28 is left unchanged.
        BigDecimal ref14Calculo = BigDecimal.ZERO;
        if (Objects.nonNull(ref14)) {
            ref14Calculo = new BigDecimal(ref14);
        }
        BigDecimal ref07Calculo = BigDecimal.ZERO;
        if (Objects.nonNull(ref07)) {
            ref07Calculo = new BigDecimal(ref07);
        }
        // Because of abs, the order of the operands does not matter: ref14 "150.00" and ref07
        // "200.50" give -50.50, stored as "50.50". The result keeps the larger scale of the two
        // inputs, so "100" minus "30.5" gives "69.5".
        ref28 = String.valueOf(ref14Calculo.subtract(ref07Calculo).abs());
    }

}
