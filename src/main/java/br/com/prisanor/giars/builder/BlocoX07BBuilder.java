/*
 * Prototype bean under BLOCO_X07B that, on each call, creates a new Bloco and an X07B record,
 * copies the shared header template into the record and sets its identifier, without taking a
 * sequence number.
 */
package br.com.prisanor.giars.builder;

import br.com.prisanor.giars.gerador.ParametroGeradorGIARS;
import br.com.prisanor.giars.registro.Bloco;
import br.com.prisanor.giars.registro.RegistroX07B;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Scope("prototype")
@Component("BLOCO_X07B")
public class BlocoX07BBuilder extends BlocoBuilderTemplate {

    @Override
    public Bloco builder(ParametroGeradorGIARS parametroGerador, GIARSBuilder giaRSBuilder) {
        final Bloco bloco = new Bloco();
        final RegistroX07B registro = new RegistroX07B();

        // REGISTRO X07B
        giaRSBuilder.getRegistroCabecalhoTemplate().copia(registro);
        registro.setIdRegistro("X07B");

        return bloco;
    }

}
