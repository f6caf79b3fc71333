package br.com.projetusinformatica.novelty2.text.generator;

import br.com.projetusinformatica.novelty2.commons.exception.NoveltyException;
import br.com.projetusinformatica.novelty2.commons.utility.TextUtil;
import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumTypeGeneration;
import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicRegister;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the fixed-width text generator library: renders a register as one line from its
 * @MapText fields, its superclasses' included, in index order.
 */
public class GeneratorBasic {

	protected BigDecimal vrDefaultNumber = BigDecimal.ZERO;

	/**
	 * Text files are the only type, so the type changes nothing.
	 */
	public GeneratorBasic(final EnumTypeGeneration type) {
	}

	/**
	 * Each value is cut or padded to its size: numeric with zeros on the left (null is the default
	 * number), text with spaces on the right (null is blank). A size of 0 keeps the value as it is.
	 */
	protected String getLine(final BasicRegister register) throws NoveltyException {
		final List<Field> campos = new ArrayList<>();
		for (Class<?> classe = register.getClass(); classe != null; classe = classe.getSuperclass()) {
			for (final Field campo : classe.getDeclaredFields()) {
				if (campo.isAnnotationPresent(MapText.class)) {
					campos.add(campo);
				}
			}
		}
		campos.sort(Comparator.comparingInt(campo -> campo.getAnnotation(MapText.class).index()));

		final StringBuilder linha = new StringBuilder();
		for (final Field campo : campos) {
			final MapText mapText = campo.getAnnotation(MapText.class);
			final Object valor;
			try {
				campo.setAccessible(true);
				valor = campo.get(register);
			} catch (final IllegalAccessException e) {
				throw new NoveltyException(e);
			}
			final boolean numerico = mapText.format() == EnumDataFormat.numeric;
			String texto = valor == null ? (numerico ? vrDefaultNumber.toPlainString() : "") : valor.toString();
			if (mapText.size() > 0) {
				texto = numerico ? TextUtil.completeLeft(texto, '0', mapText.size())
						: String.format("%-" + mapText.size() + "s", texto);
				texto = texto.substring(0, mapText.size());
			}
			linha.append(texto);
		}
		return linha.toString();
	}
}
