package br.com.projetusinformatica.novelty2.commons.utility;

/**
 * Stand-in for the text generator's utilities: text padding and digit extraction.
 */
public final class TextUtil {

	private TextUtil() {
	}

	/**
	 * Pads on the left with the given character up to the size; null counts as empty and a longer
	 * value is kept whole.
	 */
	public static String completeLeft(final String valor, final char caractere, final int tamanho) {
		final StringBuilder texto = new StringBuilder(valor == null ? "" : valor);
		while (texto.length() < tamanho) {
			texto.insert(0, caractere);
		}
		return texto.toString();
	}

	public static String getNumbers(final String valor) {
		return valor.replaceAll("\\D", "");
	}
}
