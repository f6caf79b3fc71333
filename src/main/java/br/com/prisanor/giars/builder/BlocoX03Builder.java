/*
 * Returns a new, empty Bloco on every call and reads neither argument; it is registered as the
 * prototype bean BLOCO_X03.
 */
package br.com.prisanor.giars.builder;

import br.com.prisanor.giars.gerador.ParametroGeradorGIARS;
import br.com.prisanor.giars.registro.Bloco;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Scope("prototype")
@Component("BLOCO_X03")
public class BlocoX03Builder extends BlocoBuilderTemplate {

	@Override
	public Bloco builder(final ParametroGeradorGIARS parametroGerador, final GIARSBuilder giaRSBuilder) {

		return new Bloco();
		
	}
	
}
