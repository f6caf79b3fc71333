/*
 * Produces the X08 record from the ICMS apuração that the DAO returns for the company and
 * reference period in the generation parameters. The record is built, numbered and added under key
 * X08 only when an apuração exists and has a payment date. Otherwise the Bloco comes back empty
 * and the shared counter is not advanced. Header fields come from the GIARSBuilder template, and
 * the centralizer field comes from its Empresa.
 */
package br.com.prisanor.giars.builder;

import br.com.projetusinformatica.calima.mlf.model.entity.ICMS;
import br.com.projetusinformatica.novelty2.commons.utility.TextUtil;
import br.com.prisanor.giars.dao.GiaRSDAO;
import br.com.prisanor.giars.gerador.ParametroGeradorGIARS;
import br.com.prisanor.giars.registro.Bloco;
import br.com.prisanor.giars.registro.RegistroX08;
import br.com.prisanor.giars.registro.Utils;

import java.math.BigDecimal;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Scope("prototype")
@Component("BLOCO_X08")
public class BlocoX08Builder extends BlocoBuilderTemplate {

    private final GiaRSDAO giaRSDAO;

    @Autowired
    public BlocoX08Builder(final GiaRSDAO pGiaRSDAO) {
        this.giaRSDAO = pGiaRSDAO;
    }

    @Override
    public Bloco builder(ParametroGeradorGIARS parametroGerador, GIARSBuilder giaRSBuilder) {
        final Bloco bloco = new Bloco();

        ICMS vApuracaoICMS = giaRSDAO.obterApuracaoICMS(parametroGerador.getIdEmpresa(), parametroGerador.getPeriodoReferenciaCalima());

        if (Objects.nonNull(vApuracaoICMS) && Objects.nonNull(vApuracaoICMS.getDtPagamento())) {

            final RegistroX08 registro = new RegistroX08();

            giaRSBuilder.getRegistroCabecalhoTemplate().copia(registro);
            registro.setIdRegistro("X08");
            // The sequence number is taken only inside this branch, so a skipped record does not
            // use up a number.
            registro.setSequencia(String.valueOf(giaRSBuilder.sequenciaMais1()));

            // The period is Utils.DIA_INICIO followed by the value that Utils.obterDiaFim derives
            // from the parameter end date.
            final String strPeriodDia = new StringBuilder(Utils.DIA_INICIO).append(Utils.obterDiaFim(parametroGerador.getDtFim())).toString();
            registro.setPeriodoApuracao(strPeriodDia);
            registro.setVencimento(Utils.format(vApuracaoICMS.getDtVencimento()));
            registro.setIcmsProprio(Utils.format2(vApuracaoICMS.getVrImposto()));
            // Substitution-tax ICMS is written as a formatted zero whatever the apuração holds.
            registro.setIcmsSubstTributaria(Utils.format2(BigDecimal.ZERO));
            registro.setCgcCentralizador(TextUtil.completeLeft(giaRSBuilder.getEmpresa().getIe(), '0', 10));

            bloco.addDadosRegistro("X08", registro);
        }

        return bloco;
    }

}
