/*
 * Emits an OBS record only when the generator carries a non-empty observation. Otherwise it
 * returns an empty Bloco, never null.
 */
package br.com.prisanor.giars.builder;

import br.com.prisanor.giars.gerador.ParametroGeradorGIARS;
import br.com.prisanor.giars.registro.Bloco;
import br.com.prisanor.giars.registro.RegistroOBS;

import java.util.Objects;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Scope("prototype")
@Component("BLOCO_OBS")
public class BlocoOBSBuilder extends BlocoBuilderTemplate {

	@Override
	public Bloco builder(final ParametroGeradorGIARS parametroGerador, final GIARSBuilder giaRSBuilder) {
		
		final Bloco bloco = new Bloco();
		if (Objects.nonNull(parametroGerador.getObservacao()) && !parametroGerador.getObservacao().isEmpty()) {
			final RegistroOBS registroOBS = new RegistroOBS();
			// Header fields are copied first, so the id and other fields set below override the
			// template.
			giaRSBuilder.getRegistroCabecalhoTemplate().copia(registroOBS);
			registroOBS.setIdRegistro("OBS");
			// A sequence number is used only when the record is actually emitted.
			registroOBS.setSequencia(String.valueOf(giaRSBuilder.sequenciaMais1()));
			registroOBS.setQtde("01");			
			registroOBS.setObservacoes(parametroGerador.getObservacao());
			bloco.addDadosRegistro("OBS", registroOBS);
		}
			
		return bloco;
		
	}
	
}
