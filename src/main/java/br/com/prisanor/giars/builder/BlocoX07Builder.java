/*
 * Prototype bean under BLOCO_X07 that, on each call, creates a new Bloco and an X07 record, copies
 * the shared header template into the record and sets its identifier, without taking a sequence
 * number.
 */
package br.com.prisanor.giars.builder;

import br.com.prisanor.giars.gerador.ParametroGeradorGIARS;
import br.com.prisanor.giars.registro.Bloco;
import br.com.prisanor.giars.registro.RegistroX07;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Scope("prototype")
@Component("BLOCO_X07")
public class BlocoX07Builder extends BlocoBuilderTemplate {

    @Override
    public Bloco builder(ParametroGeradorGIARS parametroGerador, GIARSBuilder giaRSBuilder) {
        final Bloco bloco = new Bloco();
        final RegistroX07 registro = new RegistroX07();

        // REGISTRO X07
        giaRSBuilder.getRegistroCabecalhoTemplate().copia(registro);
        registro.setIdRegistro("X07");

        return bloco;
    }

}
