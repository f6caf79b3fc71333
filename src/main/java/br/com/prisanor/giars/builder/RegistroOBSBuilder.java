package br.com.prisanor.giars.builder;

import br.com.prisanor.giars.gerador.ParametroGeradorGIARS;
import br.com.prisanor.giars.registro.Bloco;

/**
 * Unlike the other builders, it has no Spring annotations; its builder returns a new, empty Bloco.
 */
public class RegistroOBSBuilder extends BlocoBuilderTemplate {

	@Override
	public Bloco builder(ParametroGeradorGIARS parametroGerador, GIARSBuilder giaRSBuilder) {
		return new Bloco();
	}

}
