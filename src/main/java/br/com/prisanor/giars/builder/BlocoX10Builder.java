/*
 * Produces the X10 record from the company's ICMS apuração for the reference period, then writes
 * its own-ICMS value back into the shared ABCE record held by GIARSBuilder. Unlike X08 and X09, it
 * needs only a non-null apuração, so an apuração without a payment date still yields a record.
 * With no apuração, the Bloco is empty, no sequence number is used, and ABCE refs 23 and 25 keep
 * whatever values they already had.
 */
package br.com.prisanor.giars.builder;

import br.com.projetusinformatica.calima.mlf.model.entity.ICMS;
import br.com.projetusinformatica.novelty2.commons.utility.BigDecimalUtil;
import br.com.projetusinformatica.novelty2.commons.utility.TextUtil;
import br.com.prisanor.giars.dao.GiaRSDAO;
import br.com.prisanor.giars.gerador.ParametroGeradorGIARS;
import br.com.prisanor.giars.registro.Bloco;
import br.com.prisanor.giars.registro.RegistroABCE;
import br.com.prisanor.giars.registro.RegistroX10;
import br.com.prisanor.giars.registro.Utils;

import java.math.BigDecimal;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Scope("prototype")
@Component("BLOCO_X10")
public class BlocoX10Builder extends BlocoBuilderTemplate {

	private final GiaRSDAO giaRSDAO;

	@Autowired
	public BlocoX10Builder(final GiaRSDAO pGiaRSDAO) {
		this.giaRSDAO = pGiaRSDAO;
	}

	@Override
	public Bloco builder(ParametroGeradorGIARS parametroGerador, GIARSBuilder giaRSBuilder) {
		final Bloco bloco = new Bloco();

		final ICMS vApuracaoICMS = giaRSDAO.obterApuracaoICMS(parametroGerador.getIdEmpresa(), parametroGerador.getPeriodoReferenciaCalima());

		if(Objects.nonNull(vApuracaoICMS) ) {

			final RegistroX10 registro = new RegistroX10();

			giaRSBuilder.getRegistroCabecalhoTemplate().copia(registro);
			registro.setIdRegistro("X10");

			registro.setSequencia(String.valueOf(giaRSBuilder.sequenciaMais1()));
			registro.setQtde("01");
			final String strPeriodDia = new StringBuilder(Utils.DIA_INICIO).append(Utils.obterDiaFim(parametroGerador.getDtFim())).toString();
			registro.setPeriodoApuracao(strPeriodDia);
			registro.setVencimento(Utils.format(vApuracaoICMS.getDtVencimento()));
			registro.setIcmsSubstituicaoTributaria(Utils.format2(BigDecimal.ZERO));
			// The tax value goes through BigDecimalUtil.zeroIfNegative before Utils.format2,
			// whereas X08 and X09 format it directly.
			registro.setIcmsProprio(Utils.format2(BigDecimalUtil.zeroIfNegative(vApuracaoICMS.getVrImposto())));
			// The centralizer field is built from an empty string, not from the company
			// registration that X08 and X09 use.
			registro.setCgcCentralizador(TextUtil.completeLeft("", '0', 10));
			registro.setIcmsProprioAmpara(Utils.format2(BigDecimal.ZERO));
			registro.setIcmsSubstTributariaAmpara(Utils.format2(BigDecimal.ZERO));

			bloco.addDadosRegistro("X10", registro);

			// The shared ABCE record is changed here, so this must run after setIcmsProprio and
			// before ABCE is written out.
			final RegistroABCE registroABCE = giaRSBuilder.getRegistroABCE();
			// Both refs receive the already formatted string, so ABCE holds exactly the text
			// written to X10.
			registroABCE.setRef23(registro.getIcmsProprio());
			registroABCE.setRef25(registro.getIcmsProprio());
		}

		return bloco;
	}

}
