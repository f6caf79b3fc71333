/*
 * Builds the XDC record for whoever is responsible for the information, using the CNPJ, name and
 * first phone of the Empresa held by GIARSBuilder. It always adds one record under key XDC and
 * takes one sequence number. The complete-delivery flag comes from the retificação indicator on
 * the shared ABCE record, so both ABCE and Empresa must be set on GIARSBuilder before this runs.
 */
package br.com.prisanor.giars.builder;

import br.com.projetusinformatica.calima.ger.model.entity.Empresa;
import br.com.projetusinformatica.calima.ger.model.entity.EmpresaTelefone;
import br.com.projetusinformatica.novelty2.commons.utility.TextUtil;
import br.com.prisanor.giars.gerador.ParametroGeradorGIARS;
import br.com.prisanor.giars.registro.Bloco;
import br.com.prisanor.giars.registro.RegistroXDC;
import br.com.prisanor.giars.registro.Utils;

import java.util.List;
import java.util.Objects;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Scope("prototype")
@Component("BLOCO_XDC")
public class BlocoXDCBuilder extends BlocoBuilderTemplate {

	@Override
	public Bloco builder(ParametroGeradorGIARS parametroGerador, GIARSBuilder giaRSBuilder) {
		final Bloco bloco = new Bloco();
		final RegistroXDC registroXDC = new RegistroXDC();

		// Responsavel pela informação
		giaRSBuilder.getRegistroCabecalhoTemplate().copia(registroXDC);
		registroXDC.setIdRegistro("XDC");
		registroXDC.setSequencia(String.valueOf(giaRSBuilder.sequenciaMais1()));

		final Empresa vEmpresa = giaRSBuilder.getEmpresa();
		registroXDC.setCnpj(vEmpresa.getCnpj());
		registroXDC.setRazaoSocial(vEmpresa.getRazaoSocial());

		final List<EmpresaTelefone> listaTelefones = vEmpresa.getTelefones();
		// getTelefones must not return null. Only the first phone is used, and an empty list
		// leaves both phone fields unset.
		if(!listaTelefones.isEmpty()) {
			final EmpresaTelefone empresaTelefone = listaTelefones.get(0);
			if(Objects.nonNull(empresaTelefone)) {
				final String[] telefone = Utils.telefoneDddNumero(empresaTelefone.getNumero());
				// Each part is kept only when TextUtil.getNumbers returns it unchanged; otherwise
				// that field stays unset.
				if(TextUtil.getNumbers(telefone[0]).equals(telefone[0])) {
					registroXDC.setTelefoneDdd(telefone[0]);
				}
				if(TextUtil.getNumbers(telefone[1]).equals(telefone[1])) {
					registroXDC.setTelefoneNum(telefone[1]);
				}
			}
		}

		final String indRet = giaRSBuilder.getRegistroABCE().getRetificacao();
		// A retificação of "S" gives "N"; any other value, including null, gives "S".
		if("S".equals(indRet)) {
			registroXDC.setSelecionadoEntregaCompleta("N");
		}
		else {
			registroXDC.setSelecionadoEntregaCompleta("S");
		}

		bloco.addDadosRegistro("XDC", registroXDC);

		return bloco;
	}

}
