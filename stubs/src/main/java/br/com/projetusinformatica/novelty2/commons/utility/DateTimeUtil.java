package br.com.projetusinformatica.novelty2.commons.utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the text generator's utilities: date formatting and month arithmetic.
 */
public final class DateTimeUtil {

	private DateTimeUtil() {
	}

	public static String format(final Date data, final String pattern) {
		return new SimpleDateFormat(pattern).format(data);
	}

	/**
	 * The reference of the date's month, "yyyyMM".
	 */
	public static String formatRef(final Date data) {
		return format(data, "yyyyMM");
	}

	public static Date parseLastDay(final Date data) {
		final Calendar calendario = Calendar.getInstance();
		calendario.setTime(data);
		calendario.set(Calendar.DAY_OF_MONTH, calendario.getActualMaximum(Calendar.DAY_OF_MONTH));
		return calendario.getTime();
	}

	public static int getDay(final Date data) {
		final Calendar calendario = Calendar.getInstance();
		calendario.setTime(data);
		return calendario.get(Calendar.DAY_OF_MONTH);
	}
}
