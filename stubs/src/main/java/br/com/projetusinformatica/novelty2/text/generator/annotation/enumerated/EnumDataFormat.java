package br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated;

/**
 * Stand-in for the fixed-width text generator library: numeric fields are padded with zeros on the
 * left, text fields with spaces on the right.
 */
public enum EnumDataFormat {
	numeric, text
}
