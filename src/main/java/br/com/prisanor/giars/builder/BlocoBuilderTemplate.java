/*
 * Supplies the adicionaMap accumulation shared by every block builder, which subclass only to
 * implement builder.
 */
package br.com.prisanor.giars.builder;

import java.math.BigDecimal;
import java.util.Map;

public abstract class BlocoBuilderTemplate implements BlocoBuilder {

	@Override
	public void adicionaMap(Map<String, BigDecimal> map, String chave, BigDecimal valor){

		if (map.get(chave) != null) {
			map.put(chave, valor == null ? map.get(chave) : valor.add(map.get(chave)));
		} else if (valor == null) {
			map.put(chave, BigDecimal.ZERO);			
		} else {
			map.put(chave, valor);
		}
	}
	
}
