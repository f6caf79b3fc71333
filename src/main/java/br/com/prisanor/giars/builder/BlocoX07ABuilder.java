/*
 * Prototype bean under BLOCO_X07A that, on each call, creates a new Bloco and an X07A record,
 * copies the shared header template into the record and sets its identifier, without taking a
 * sequence number.
 */
package br.com.prisanor.giars.builder;

import br.com.prisanor.giars.gerador.ParametroGeradorGIARS;
import br.com.prisanor.giars.registro.Bloco;
import br.com.prisanor.giars.registro.RegistroX07A;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Scope("prototype")
@Component("BLOCO_X07A")
public class BlocoX07ABuilder extends BlocoBuilderTemplate {

    @Override
    public Bloco builder(ParametroGeradorGIARS parametroGerador, GIARSBuilder giaRSBuilder) {
        final Bloco bloco = new Bloco();
        final RegistroX07A registro = new RegistroX07A();

        // REGISTRO X07A
        giaRSBuilder.getRegistroCabecalhoTemplate().copia(registro);
        registro.setIdRegistro("X07A");

        return bloco;
    }

}
