/*
 * Loads X05A annex rows through GiaRSDAO and, when there is at least one, adds an X05A record to
 * the Bloco. The record is built from the header template, takes the next sequence number, and
 * holds the rows and their count.
 */
package br.com.prisanor.giars.builder;

import br.com.projetusinformatica.novelty2.commons.utility.TextUtil;
import br.com.prisanor.giars.dao.GiaRSDAO;
import br.com.prisanor.giars.gerador.ParametroGeradorGIARS;
import br.com.prisanor.giars.registro.Bloco;
import br.com.prisanor.giars.registro.RegistroX05A;
import br.com.prisanor.giars.registro.RegistroX05AAnexo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Scope("prototype")
@Component("BLOCO_X05A")
public class BlocoX05ABuilder extends BlocoBuilderTemplate {
	
	private final GiaRSDAO giaRSDAO;
	
	@Autowired
	public BlocoX05ABuilder(final GiaRSDAO giaRSDAO) {
		super();
		this.giaRSDAO = giaRSDAO;
	}
	
	@Override
	public Bloco builder(final ParametroGeradorGIARS parametroGerador, final GIARSBuilder giaRSBuilder) {

		final Bloco bloco = new Bloco();		
		final List<RegistroX05AAnexo> listaRegistroX05AAnexo = giaRSDAO.listaRegistroX05AAnexos(parametroGerador);

		final int qtd = listaRegistroX05AAnexo.size();		

		// With no rows the Bloco comes back empty, not null, and no sequence number is used.
		if(qtd > 0) {
			final RegistroX05A registroX05A = new RegistroX05A();
			giaRSBuilder.getRegistroCabecalhoTemplate().copia(registroX05A);
			
			registroX05A.setIdRegistro("X05A");
			// Qtde is the row count passed through TextUtil.completeLeft with '0' and 2.
			registroX05A.setQtde(TextUtil.completeLeft(Integer.toString(qtd), '0', 2));
			registroX05A.setSequencia(String.valueOf(giaRSBuilder.sequenciaMais1()));
			registroX05A.setListaAnexos(listaRegistroX05AAnexo);
			bloco.addDadosRegistro("X05A", registroX05A);
		}

		return bloco;
		
	}
	
}
