/*
 * Emits an X05 record holding the annex rows from GiaRSDAO, then writes their summed debits into
 * the ABCE record that giaRSBuilder must already hold. Unlike X01 and X05A, the record and its
 * sequence number are produced even when the query returns no rows.
 */
package br.com.prisanor.giars.builder;

import br.com.projetusinformatica.novelty2.commons.utility.TextUtil;
import br.com.prisanor.giars.dao.GiaRSDAO;
import br.com.prisanor.giars.gerador.ParametroGeradorGIARS;
import br.com.prisanor.giars.registro.Bloco;
import br.com.prisanor.giars.registro.RegistroABCE;
import br.com.prisanor.giars.registro.RegistroAnexo;
import br.com.prisanor.giars.registro.RegistroX05;
import br.com.prisanor.giars.registro.RegistroX05Anexo;
import br.com.prisanor.giars.registro.Utils;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Scope("prototype")
@Component("BLOCO_X05")
public class BlocoX05Builder extends BlocoBuilderTemplate {
	
	private final GiaRSDAO giaRSDAO;
	
	@Autowired
	public BlocoX05Builder(final GiaRSDAO giaRSDAO) {
		super();
		this.giaRSDAO = giaRSDAO;
	}
	
	@Override
	public Bloco builder(final ParametroGeradorGIARS parametroGerador, final GIARSBuilder giaRSBuilder) {
		
		final Bloco bloco = new Bloco();
		final List<? extends RegistroAnexo> listaRegistroX05Anexo = giaRSDAO.listaRegistroX05Anexos(parametroGerador);

		// A zero count is not special-cased; the record is still added with that quantity.
		final int qtd = listaRegistroX05Anexo.size();		
		
		final RegistroX05 registroX05 = new RegistroX05();
		giaRSBuilder.getRegistroCabecalhoTemplate().copia(registroX05);
		registroX05.setIdRegistro("X05");
		registroX05.setQtde(TextUtil.completeLeft(String.valueOf(qtd), '0', 2));
		registroX05.setSequencia(String.valueOf(giaRSBuilder.sequenciaMais1()));
		registroX05.setListaAnexos(listaRegistroX05Anexo);
		bloco.addDadosRegistro("X05", registroX05);	

		//soma os valores dos débitos no quadro a
		somaValoresDebitosQuadroA(giaRSBuilder, listaRegistroX05Anexo);
		
		return bloco;
		
	}
	
	/**
	 * Each row must be a RegistroX05Anexo for the cast, and each getValorDebito must be non-null,
	 * since BigDecimal.add throws on null.
	 */
	private void somaValoresDebitosQuadroA(final GIARSBuilder giaRSBuilder, final List<? extends RegistroAnexo> listaRegistroAnexo) {		
		final RegistroABCE registroABCE = giaRSBuilder.getRegistroABCE();
		BigDecimal somaDebitos = BigDecimal.ZERO;
		for (final RegistroAnexo reg : listaRegistroAnexo) {
			final RegistroX05Anexo registroX05Anexo = (RegistroX05Anexo) reg;
			somaDebitos = somaDebitos.add(registroX05Anexo.getValorDebito());
		}		
		// The same total fills Ref08 and Ref14; with no rows both get
		// Utils.format(BigDecimal.ZERO), and debits 3.00 and 4.00 give Utils.format(7.00).
		registroABCE.setRef08(Utils.format(somaDebitos));
		registroABCE.setRef14(Utils.format(somaDebitos));
	}

}
