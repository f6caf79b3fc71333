/*
 * Loads X01C annex rows through GiaRSRegistroDAO and, when any exist, wraps them in a single X01C
 * record built from the header template with the next sequence number. Unlike X01, it applies no
 * CFOP rule and updates no ABCE totals.
 */
package br.com.prisanor.giars.builder;

import br.com.projetusinformatica.novelty2.commons.utility.TextUtil;
import br.com.prisanor.giars.dao.GiaRSRegistroDAO;
import br.com.prisanor.giars.gerador.ParametroGeradorGIARS;
import br.com.prisanor.giars.registro.Bloco;
import br.com.prisanor.giars.registro.RegistroTipoAnexo;
import br.com.prisanor.giars.registro.RegistroX01CAnexo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Scope("prototype")
@Component("BLOCO_X01C")
public class BlocoX01CBuilder extends BlocoBuilderTemplate {
	
	private final GiaRSRegistroDAO giaRSRegistroDAO;
	
	@Autowired
	public BlocoX01CBuilder(final GiaRSRegistroDAO giaRSRegistroDAO) {
		super();
		this.giaRSRegistroDAO = giaRSRegistroDAO;
	}
		
	@Override
	public Bloco builder(final ParametroGeradorGIARS parametroGerador, final GIARSBuilder giaRSBuilder) {

		final List<RegistroX01CAnexo> listaRegistroX01CAnexo =  giaRSRegistroDAO.getRegistroX01CAnexo(parametroGerador);
		// An empty result returns null rather than an empty Bloco, and no sequence number is used,
		// so callers must handle null.
		if(!listaRegistroX01CAnexo.isEmpty()) {
			final Bloco bloco = new Bloco();
			int qtd = listaRegistroX01CAnexo.size();
			final RegistroTipoAnexo registroX01C = new RegistroTipoAnexo();
			giaRSBuilder.getRegistroCabecalhoTemplate().copia(registroX01C);
			registroX01C.setIdRegistro("X01C");
			// Qtde is the row count passed through TextUtil.completeLeft with '0' and 2.
			registroX01C.setQtde(TextUtil.completeLeft(String.valueOf(qtd), '0', 2));
			registroX01C.setSequencia(String.valueOf(giaRSBuilder.sequenciaMais1()));
			registroX01C.setListaAnexos(listaRegistroX01CAnexo);
			bloco.addDadosRegistro("X01C", registroX01C);
			return bloco;
		}
			
		
		return null;
		
	}
	
}
