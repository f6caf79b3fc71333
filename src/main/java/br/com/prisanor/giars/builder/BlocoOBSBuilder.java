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
	public Bloco builder(final ParametroGeradorGIARS parametroGeradorGIAMTO, final GIARSBuilder giaRSBuilder) {
		
		final Bloco bloco = new Bloco();
		// The OBS register is written only for a non-null, non-empty observation. Otherwise an
		// empty Bloco is returned and sequenciaMais1() is never called.
		if (Objects.nonNull(parametroGeradorGIAMTO.getObservacao()) && !parametroGeradorGIAMTO.getObservacao().isEmpty()) {
			final RegistroOBS registroOBS = new RegistroOBS();
			giaRSBuilder.getRegistroCabecalhoTemplate().copia(registroOBS);
			registroOBS.setIdRegistro("OBS");
			registroOBS.setSequencia(String.valueOf(giaRSBuilder.sequenciaMais1()));
			registroOBS.setQtde("01");			
			registroOBS.setObservacoes(parametroGeradorGIAMTO.getObservacao());
			bloco.addDadosRegistro("OBS", registroOBS);
		}
			
		return bloco;
		
	}
	
}
