package br.com.projetusinformatica.novelty2.commons.exception;

/**
 * Stand-in for the fixed-width text generator library: its checked exception.
 */
public class NoveltyException extends Exception {

	private static final long serialVersionUID = 1L;

	public NoveltyException(final Throwable causa) {
		super(causa);
	}
}
