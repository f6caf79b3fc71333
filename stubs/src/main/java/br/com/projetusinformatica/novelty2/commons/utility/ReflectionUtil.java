package br.com.projetusinformatica.novelty2.commons.utility;

/**
 * Stand-in for the text generator's utilities: calls a public method by name.
 */
public final class ReflectionUtil {

	private ReflectionUtil() {
	}

	/**
	 * A null name invokes nothing and gives null.
	 */
	public static Object invokeMethod(final Object objeto, final String nome, final Class<?>[] tipos, final Object[] argumentos)
			throws ReflectiveOperationException {
		if (nome == null) {
			return null;
		}
		return objeto.getClass().getMethod(nome, tipos).invoke(objeto, argumentos);
	}
}
