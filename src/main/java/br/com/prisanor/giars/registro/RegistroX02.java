/*
 * Header-only record that adds no fields to RegistroCabecalho.
 */
package br.com.prisanor.giars.registro;

public class RegistroX02 extends RegistroCabecalho {

}
