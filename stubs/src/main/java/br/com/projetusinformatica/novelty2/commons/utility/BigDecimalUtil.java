package br.com.projetusinformatica.novelty2.commons.utility;

import java.math.BigDecimal;

/**
 * Stand-in for the text generator's utilities: BigDecimal helpers that take null as zero.
 */
public final class BigDecimalUtil {

	private BigDecimalUtil() {
	}

	public static BigDecimal convertNullToZero(final BigDecimal valor) {
		return valor == null ? BigDecimal.ZERO : valor;
	}

	public static BigDecimal add(final BigDecimal... valores) {
		BigDecimal soma = BigDecimal.ZERO;
		for (final BigDecimal valor : valores) {
			soma = soma.add(convertNullToZero(valor));
		}
		return soma;
	}

	public static BigDecimal zeroIfNegative(final BigDecimal valor) {
		return valor != null && valor.signum() < 0 ? BigDecimal.ZERO : valor;
	}
}
