/*
 * Checks the number and date helpers that produce the fixed-width fields of the GIA-RS lines.
 */
package br.com.prisanor.giars.registro;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.sql.Date;

import org.junit.jupiter.api.Test;

class UtilsTest {

	@Test
	void formatMantemEscalaEZerosParaNulo() {
		// format keeps the value's own scale: 12.5 gives 125, not 1250, padded to 15 digits.
		assertEquals("000000000123456", Utils.format(new BigDecimal("1234.56")));
		assertEquals("000000000000125", Utils.format(new BigDecimal("12.5")));
		assertEquals(Utils.ZEROS_15, Utils.format((BigDecimal) null));
	}

	@Test
	void format2CompletaAteTamanhoEVazioParaNulo() {
		// format2 forces two decimals, so 1234.5 becomes 123450. That is padded to 13 digits by
		// default, or to the width passed in.
		assertEquals("0000000123450", Utils.format2(new BigDecimal("1234.5")));
		assertEquals("000000000000000", Utils.format2(BigDecimal.ZERO, 15));
		assertEquals("", Utils.format2(null));
	}

	@Test
	void referenciaEDiaFim() {
		assertEquals("032024", Utils.obterRefGiaRS(Date.valueOf("2024-03-15")));
		// 2024 is a leap year, so February ends on 29.
		assertEquals("29", Utils.obterDiaFim(Date.valueOf("2024-02-10")));
	}

	@Test
	void telefoneSeparaDddENumero() {
		// The first two digits become the DDD, and the rest becomes the number.
		assertArrayEquals(new String[] {"51", "32215566"}, Utils.telefoneDddNumero("5132215566"));
	}
}
