/*
 * Loads X01 annex rows through GiaRSRegistroDAO and wraps them in one X01 record. For rows whose
 * CFOP is listed in Utils.getCfopsValidosX01(), it sets the excluded amounts to the accounting
 * value. It then writes the summed credits into the ABCE record already stored in giaRSBuilder.
 * When there are no rows it returns null instead of a Bloco, and it neither uses a sequence number
 * nor touches ABCE.
 */
package br.com.prisanor.giars.builder;

import br.com.projetusinformatica.novelty2.commons.utility.TextUtil;
import br.com.prisanor.giars.dao.GiaRSRegistroDAO;
import br.com.prisanor.giars.gerador.ParametroGeradorGIARS;
import br.com.prisanor.giars.registro.Bloco;
import br.com.prisanor.giars.registro.RegistroABCE;
import br.com.prisanor.giars.registro.RegistroAnexo;
import br.com.prisanor.giars.registro.RegistroTipoAnexo;
import br.com.prisanor.giars.registro.RegistroX01AnexoI;
import br.com.prisanor.giars.registro.Utils;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Scope("prototype")
@Component("BLOCO_X01")
public class BlocoX01Builder extends BlocoBuilderTemplate {
	
	private final GiaRSRegistroDAO giaRSRegistroDAO;
	
	@Autowired
	public BlocoX01Builder(final GiaRSRegistroDAO giaRSRegistroDAO) {
		super();
		this.giaRSRegistroDAO = giaRSRegistroDAO;
	}
		
	@Override
	public Bloco builder(final ParametroGeradorGIARS parametroGerador, final GIARSBuilder giaRSBuilder) {

		final List<RegistroX01AnexoI> listaRegistroX01AnexoI =  giaRSRegistroDAO.getRegistroX01AnexoI(parametroGerador);
		listaRegistroX01AnexoI.forEach(it -> {					
			if (Utils.getCfopsValidosX01().contains(it.getCfop())) {
				// Rows with other CFOPs keep whatever excluded amount the DAO returned.
				it.setImportanciasExcluidas(it.getValorContabil());
			} 			
		});

		Bloco bloco = null;
		if(!listaRegistroX01AnexoI.isEmpty()) {
			bloco = new Bloco();
			int qtd = listaRegistroX01AnexoI.size();

			final RegistroTipoAnexo registroX01 = new RegistroTipoAnexo();
			giaRSBuilder.getRegistroCabecalhoTemplate().copia(registroX01);

			registroX01.setIdRegistro("X01");
			// Qtde is the row count passed through TextUtil.completeLeft with '0' and 2.
			registroX01.setQtde(TextUtil.completeLeft(String.valueOf(qtd), '0', 2));
			registroX01.setSequencia(String.valueOf(giaRSBuilder.sequenciaMais1()));
			registroX01.setListaAnexos(listaRegistroX01AnexoI);

			bloco.addDadosRegistro("X01", registroX01);
			//soma os valores dos créditos no quadro a
			somaValoresCreditoQuadroA(giaRSBuilder, listaRegistroX01AnexoI);

		}

		return bloco;
	}
	
	/**
	 * Only reached with a non-empty list. Each row must be a RegistroX01AnexoI for the cast, and
	 * each getValorCredito must be non-null, since BigDecimal.add throws on null.
	 */
	private void somaValoresCreditoQuadroA(final GIARSBuilder giaRSBuilder, final List<? extends RegistroAnexo> listaRegistroX01AnexoI) {
		final RegistroABCE registroABCE = giaRSBuilder.getRegistroABCE();
		BigDecimal valoresCreditos = BigDecimal.ZERO;
		for (final RegistroAnexo reg : listaRegistroX01AnexoI) {
			final RegistroX01AnexoI registroX01AnexoI = (RegistroX01AnexoI) reg;
			valoresCreditos = valoresCreditos.add(registroX01AnexoI.getValorCredito());
		}
		
		// The same total goes into Ref01 and Ref07; for example, credits 10.00 and 5.50 write
		// Utils.format(15.50) into both.
		registroABCE.setRef01(Utils.format(valoresCreditos));
		registroABCE.setRef07(Utils.format(valoresCreditos));
	}
	
}
