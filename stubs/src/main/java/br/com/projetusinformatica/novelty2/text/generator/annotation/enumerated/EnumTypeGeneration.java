package br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated;

/**
 * Stand-in for the fixed-width text generator library: the kind of output, a text file.
 */
public enum EnumTypeGeneration {
	textFile
}
