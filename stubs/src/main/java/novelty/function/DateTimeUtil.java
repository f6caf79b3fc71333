package novelty.function;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the host ERP's date functions: days of a "yyyyMM" reference.
 */
public final class DateTimeUtil {

	private static final DateTimeUtil INSTANCE = new DateTimeUtil();

	private DateTimeUtil() {
	}

	public static DateTimeUtil getInstance() {
		return INSTANCE;
	}

	public Date parseDay(final int dia, final String referencia) {
		try {
			return new SimpleDateFormat("yyyyMMdd").parse(referencia + String.format("%02d", dia));
		} catch (final ParseException e) {
			throw new IllegalArgumentException(referencia, e);
		}
	}

	public Date parseLastDay(final String referencia) {
		return br.com.projetusinformatica.novelty2.commons.utility.DateTimeUtil.parseLastDay(parseDay(1, referencia));
	}
}
