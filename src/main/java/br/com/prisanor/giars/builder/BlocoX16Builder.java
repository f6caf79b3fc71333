/*
 * Prototype bean under BLOCO_X16 whose builder ignores both arguments and returns a new, empty
 * Bloco, adding no records and taking no sequence number.
 */
package br.com.prisanor.giars.builder;

import br.com.prisanor.giars.gerador.ParametroGeradorGIARS;
import br.com.prisanor.giars.registro.Bloco;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Scope("prototype")
@Component("BLOCO_X16")
public class BlocoX16Builder extends BlocoBuilderTemplate {

    @Override
    public Bloco builder(ParametroGeradorGIARS parametroGerador, GIARSBuilder giaRSBuilder) {
        return new Bloco();
    }

}
