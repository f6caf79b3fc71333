package br.com.projetusinformatica.novelty2.text.generator.pojo;

/**
 * Stand-in for the fixed-width text generator library: marks a class whose @MapText fields make
 * one line of the file.
 */
public interface BasicRegister {
}
