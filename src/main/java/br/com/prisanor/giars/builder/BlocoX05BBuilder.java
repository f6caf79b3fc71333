/*
 * Loads X05B annex rows through GiaRSDAO and, when there is at least one, adds an X05B record to
 * the Bloco. The record is built from the header template, takes the next sequence number, and
 * holds the rows and their count.
 */
package br.com.prisanor.giars.builder;

import br.com.projetusinformatica.novelty2.commons.utility.TextUtil;
import br.com.prisanor.giars.dao.GiaRSDAO;
import br.com.prisanor.giars.gerador.ParametroGeradorGIARS;
import br.com.prisanor.giars.registro.Bloco;
import br.com.prisanor.giars.registro.RegistroX05B;
import br.com.prisanor.giars.registro.RegistroX05BAnexo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Scope("prototype")
@Component("BLOCO_X05B")
public class BlocoX05BBuilder extends BlocoBuilderTemplate {
	
	private final GiaRSDAO giaRSDAO;
	
	@Autowired
	public BlocoX05BBuilder(final GiaRSDAO giaRSDAO) {
		super();
		this.giaRSDAO = giaRSDAO;
	}
	
	@Override
	public Bloco builder(final ParametroGeradorGIARS parametroGerador, final GIARSBuilder giaRSBuilder) {

		final Bloco bloco = new Bloco();		
		final List<RegistroX05BAnexo> listaRegistroX05BAnexo = giaRSDAO.listaRegistroX05BAnexos(parametroGerador);

		final int qtd = listaRegistroX05BAnexo.size();
		
		// With no rows the Bloco comes back empty, not null, and no sequence number is used.
		if(qtd > 0) {
			final RegistroX05B registroX05B = new RegistroX05B();
			giaRSBuilder.getRegistroCabecalhoTemplate().copia(registroX05B);
			registroX05B.setIdRegistro("X05B");
			// Qtde is the row count passed through TextUtil.completeLeft with '0' and 2.
			registroX05B.setQtde(TextUtil.completeLeft(Integer.toString(qtd), '0', 2));
			registroX05B.setSequencia(String.valueOf(giaRSBuilder.sequenciaMais1()));
			registroX05B.setListaAnexos(listaRegistroX05BAnexo);			
			bloco.addDadosRegistro("X05B", registroX05B);		
		}

		return bloco;
		
	}	
	
}
