/*
 * Produces the X09 record from the company's ICMS apuração for the reference period. It is built
 * only when the DAO returns an apuração with a payment date; otherwise the Bloco comes back empty
 * and no sequence number is taken. Quantity and due day are fixed, own ICMS is the apuração's tax
 * value, and substitution-tax ICMS is zero.
 */
package br.com.prisanor.giars.builder;

import br.com.projetusinformatica.calima.mlf.model.entity.ICMS;
import br.com.projetusinformatica.novelty2.commons.utility.TextUtil;
import br.com.prisanor.giars.dao.GiaRSDAO;
import br.com.prisanor.giars.gerador.ParametroGeradorGIARS;
import br.com.prisanor.giars.registro.Bloco;
import br.com.prisanor.giars.registro.RegistroX09;
import br.com.prisanor.giars.registro.Utils;

import java.math.BigDecimal;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Scope("prototype")
@Component("BLOCO_X09")
public class BlocoX09Builder extends BlocoBuilderTemplate {

	private final GiaRSDAO giaRSDAO;

	@Autowired
	public BlocoX09Builder(final GiaRSDAO pGiaRSDAO) {
		this.giaRSDAO = pGiaRSDAO;
	}

	@Override
	public Bloco builder(ParametroGeradorGIARS parametroGerador, GIARSBuilder giaRSBuilder) {
		final Bloco bloco = new Bloco();

		ICMS vApuracaoICMS = giaRSDAO.obterApuracaoICMS(parametroGerador.getIdEmpresa(), parametroGerador.getPeriodoReferenciaCalima());

		if(Objects.nonNull(vApuracaoICMS) && Objects.nonNull(vApuracaoICMS.getDtPagamento())) {

			final RegistroX09 registro = new RegistroX09();

			giaRSBuilder.getRegistroCabecalhoTemplate().copia(registro);
			registro.setIdRegistro("X09");
			registro.setSequencia(String.valueOf(giaRSBuilder.sequenciaMais1()));
			// These are fixed values: one entry and due day 01, whatever the apuração's due date
			// is.
			registro.setQtde("01");
			registro.setDiaVencimento("01");
			registro.setIcmsProprio(Utils.format2(vApuracaoICMS.getVrImposto()));
			registro.setIcmsSubstituicaoTributaria(Utils.format2(BigDecimal.ZERO));
			// The state registration comes from the shared Empresa and is passed to completeLeft
			// with '0' and length 10.
			registro.setCgcCentralizador(TextUtil.completeLeft(giaRSBuilder.getEmpresa().getIe(), '0', 10));

			bloco.addDadosRegistro("X09", registro);
		}

		return bloco;
	}

}
