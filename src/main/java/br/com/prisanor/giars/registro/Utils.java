package br.com.prisanor.giars.registro;

import br.com.projetusinformatica.novelty2.commons.utility.DateTimeUtil;
import br.com.projetusinformatica.novelty2.commons.utility.TextUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Classe de utilidades auxiliares.
 */
public final class Utils {

	/**
	 * Static members only; no instances.
	 */
	private Utils(){}
	
	/**
	 * Constante representativa dos CFOPS validos para o X01.
	 */
	private static final List<String> CFOPS_VALIDOS_X01 = Arrays.asList(
			"1111", "1113", "1128", "1203", "1204", "1253", "1254", "1255", "1256",
			"1303", "1304", "1305", "1306", "1356", "1406", "1407", "1414", "1415",
			"1505", "1506", "1551", "1552", "1553", "1554", "1555", "1556", "1557",
			"1601", "1602", "1603", "1604", "1605", "1663", "1664", "1901", "1902",
			"1903", "1904", "1905", "1906", "1907", "1908", "1909", "1911", "1912",
			"1913", "1915", "1916", "1919", "1920", "1921", "1923", "1924", "1925",
			"1933", "1934", "1949", "2111", "2113", "2128", "2253", "2254", "2255",
			"2256", "2303", "2304", "2305", "2306", "2356", "2406", "2407", "2414",
			"2415", "2505", "2506", "2551", "2552", "2553", "2554", "2555", "2556",
			"2557", "2603", "2663", "2664", "2901", "2902", "2903", "2904", "2905",
			"2906", "2907", "2908", "2909", "2911", "2912", "2913", "2915", "2916",
			"2919", "2920", "2921", "2923", "2924", "2925", "2933", "2934", "2949",
			"3128", "3356", "3551", "3553", "3556", "3949");

	/**
	 * @see #getBlocosAGerar()
	 */
	private static final List<String> BLOCOS_A_GERAR = Arrays.asList(
			"BLOCO_ABCE", "BLOCO_OBS", "BLOCO_XDC", "BLOCO_X01", "BLOCO_X01C", 
			"BLOCO_X02", "BLOCO_X03", "BLOCO_X04", "BLOCO_X05", "BLOCO_X05A", 
			"BLOCO_X05B", "BLOCO_X05C", "BLOCO_X06", "BLOCO_X07", "BLOCO_X07A", 
			"BLOCO_X07B", "BLOCO_X08", "BLOCO_X09", "BLOCO_X10", "BLOCO_X14", 
			"BLOCO_X15", "BLOCO_X16");

	/**
	 * The codes from X01 onward are the keys of MAP_REGISTRO_TOTALIZADOR, and every code also
	 * appears in BLOCOS_A_GERAR as "BLOCO_" plus the code. These lists must stay in step.
	 */
	public static final String REG_ABCE = "ABCE";
	public static final String REG_OBS = "OBS";
	public static final String REG_XDC = "XDC";
	public static final String REG_X01 = "X01";
	public static final String REG_X01C = "X01C";
	public static final String REG_X02 = "X02";
	public static final String REG_X03 = "X03";
	public static final String REG_X04 = "X04";
	public static final String REG_X05 = "X05";
	public static final String REG_X05A = "X05A";
	public static final String REG_X05B = "X05B";
	public static final String REG_X05C = "X05C";
	public static final String REG_X06 = "X06";
	public static final String REG_X07 = "X07";
	public static final String REG_X07A = "X07A";
	public static final String REG_X07B = "X07B";
	public static final String REG_X08 = "X08";
	public static final String REG_X09 = "X09";
	public static final String REG_X10 = "X10";
	public static final String REG_X14 = "X14";
	public static final String REG_X15 = "X15";
	public static final String REG_X16 = "X16";
	
	/**
	 * Returned by format(BigDecimal) for null; its length equals that method's padding width.
	 */
	public static final String ZEROS_15 = "000000000000000";
	public static final String ZEROS_16 = "0000000000000000";
	
	public static final String NAO = "N";
	public static final String SIM= "S";
	
	public static final String DIA_INICIO = "01";

	private static final DecimalFormat DF_2 = new DecimalFormat("0.00");

	/**
	 * LITERAL makes "." match only a dot; without it, replaceAll would erase every character.
	 */
	private static final Pattern COMPILE_DOT = Pattern.compile(".", Pattern.LITERAL);
	private static final Pattern COMPILE_COMMA = Pattern.compile(",", Pattern.LITERAL);

	/**
	 * Formata um numero removendo o ponto decimal e completando com zeros a
	 * esquerda ate 15 digitos. Em caso de nulo o retorno sera {@link #ZEROS_15}.
	 * 
	 * @param num
	 *            {@link BigDecimal}
	 * @return {@link String}
	 */
	public static String format(final BigDecimal num) {
		String numeroFmt = ZEROS_15;
		if (Objects.nonNull(num)) {
			// toPlainString avoids exponent notation. The scale is kept as given, so 1234.56 gives
			// "123456" and then "000000000123456", while 12.5 and 12.50 give different digits.
			// Callers must fix the scale first.
			String strNum = num.toPlainString();
			strNum = COMPILE_DOT.matcher(strNum).replaceAll(Matcher.quoteReplacement(""));
			numeroFmt = TextUtil.completeLeft(strNum, '0', 15);
		}
		return numeroFmt;
	}

	/**
	 * Formata o {@link BigDecimal} baseando-se em um {@link DecimalFormat} 0.00
	 * com um tamanho de 13 chars.
	 * 
	 * @param num
	 *            {@link BigDecimal}
	 * @return {@link String}
	 */
	public static String format2(final BigDecimal num){
		// 13 matches the size=13 money fields of the X10, X14 and X15 records.
		return format2(num, 13);
	}	
	
	/**
	 * Formata o {@link BigDecimal} baseando-se em um {@link DecimalFormat} 0.00
	 * com um tamanho passado por parametro. Em caso de nulo o retorno sera 
	 * vazio "".
	 * 
	 * @param num
	 *            {@link BigDecimal}
	 * @param qtdDigitos int
	 * @return {@link String}
	 */
	public static String format2(final BigDecimal num, final int qtdDigitos){
		// Null gives an empty string, unlike format(BigDecimal), which gives zeros.
		String numeroFmt = "";
		if (Objects.nonNull(num)) {
			String strNum = DF_2.format(num);
			strNum = COMPILE_DOT.matcher(strNum).replaceAll(Matcher.quoteReplacement(""));
			// Both separators are stripped because the default-locale DecimalFormat may emit a
			// comma or a dot. Example: 1234.5 gives "1234.50" or "1234,50", then "123450", then
			// "0000000123450" for 13 digits.
			strNum = COMPILE_COMMA.matcher(strNum).replaceAll(Matcher.quoteReplacement(""));
			numeroFmt = TextUtil.completeLeft(strNum, '0', qtdDigitos);
		}
		return numeroFmt;
	}

	/**
	 * Formata data para o padrao <i>ddMMyyyy</i>
	 * 
	 * @param data {@link Date}
	 * @return {@link String}
	 */
	public static String format(final Date data){
		// Always 8 characters, matching the size=8 date fields.
		return DateTimeUtil.format(data, "ddMMyyyy");
	}
	
	/**
	 * Completa a codificacao com zeros a esquerda.
	 * 
	 * @param qtdDigitos {@link Integer}
	 * @param cod {@link String}
	 * @return {@link String}
	 */
	public static String zero(final int qtdDigitos, final String cod){
		// Pads on the left, e.g. zero(3, "5") gives "005".
		return TextUtil.completeLeft(cod, '0', qtdDigitos);
	}
	
	/**
	 * Obtem a referencia da data informada e formata-a no layout exigido
	 * pela gia/rs, trazendo os caracteres 4 a 6 da referencia para o inicio.
	 * 
	 * @param data
	 *            {@link Date}
	 * @return {@link String}
	 */
	public static String obterRefGiaRS(Date data) {
		String ref = obterRefCalima(data);
		// Moves characters 4 and 5 in front of characters 0 to 3, so "ABCDEF" would become
		// "EFABCD". A reference shorter than 6 characters throws StringIndexOutOfBoundsException.
		ref = ref.substring(4, 6) + ref.substring(0, 4);
		return ref;
	}

	/**
	 * Obtem a referencia da data informada.
	 * 
	 * @param data
	 *            {@link Date}
	 * @return {@link String}
	 */
	public static String obterRefCalima(final Date data){
		return DateTimeUtil.formatRef(data);
	}
	
	/**
	 * Obtem o ultimo dia do mes referente a data informada.
	 *  
	 * @param data {@link Date}
	 * @return {@link String}
	 */
	public static String obterDiaFim(final Date data){
		Date lastDay = DateTimeUtil.parseLastDay(data);
		// No padding is needed because a month's last day is 28 to 31, always two digits.
		return String.valueOf(DateTimeUtil.getDay(lastDay));
	}
	
	/**
	 * Separa o telefone em 2 partes:
	 * <li><code>telefone</code>[0], telefone<b>DDD</b></li>
	 * <li><code>telefone</code>[1], telefoneNumero</li>
	 * 
	 * @param strNum {@link String}
	 * @return {@link String[]}
	 */
	public static String[] telefoneDddNumero(final String strNum) {
		String[] telefone = new String[2];
		// Needs at least two characters, or substring throws. For example, "0123456789" splits
		// into "01" and "23456789". Non-digit characters are kept.
		telefone[0] = strNum.substring(0, 2);
		telefone[1] = strNum.substring(2);
		return telefone;
	}

	/**
	 * Obtem os nomes dos blocos a serem gerados.
	 * 
	 * @return {@link List}
	 */
	public static List<String> getBlocosAGerar() {
		// The wrapper also blocks set(), which the fixed-size Arrays.asList list would still
		// allow.
		return Collections.unmodifiableList(BLOCOS_A_GERAR);
	}

	/**
	 * Obtem a lista com os <i>CFOP</i> validos para o bloco <i>X01</i>.
	 * 
	 * @return {@link List}
	 */
	public static List<String> getCfopsValidosX01() {
		// Read-only view, so callers cannot alter the shared CFOP list.
		return Collections.unmodifiableList(CFOPS_VALIDOS_X01);
	}

	/**
	 * Mapeamento de registros e seus respectivos metodos setters
	 * totalizadores.
	 * <p>
	 * Exemplo:
	 * 
	 * <pre>
	 * Map (
	 *   KEY REGISTRO = X01
	 *   VALUE TOTALIZADOR = setQtdAnexoI;
	 * )
	 * </pre>
	 */
	private static final Map<String, String> MAP_REGISTRO_TOTALIZADOR = new LinkedHashMap<String, String>();

	/**
	 * Mapeamento de registros e seus respectivos metodos setters
	 * totalizadores, preenchido na primeira chamada.
	 * 
	 * @return {@link Map}
	 */
	public static Map<String, String> getMapRegistroTotalizador() {
		// Filled only while empty, in insertion order from X01 to X16. ABCE, OBS and XDC have no
		// totalizer entry. The returned map is the shared instance itself.
		if (MAP_REGISTRO_TOTALIZADOR.isEmpty()) {
			MAP_REGISTRO_TOTALIZADOR.put(REG_X01, 		"setQtdAnexoI");
			MAP_REGISTRO_TOTALIZADOR.put(REG_X01C, 		"setQtdAnexoIc");
			MAP_REGISTRO_TOTALIZADOR.put(REG_X02, 		"setQtdAnexoII");
			MAP_REGISTRO_TOTALIZADOR.put(REG_X03, 		"setQtdAnexoIII");
			MAP_REGISTRO_TOTALIZADOR.put(REG_X04, 		"setQtdAnexoIV");
			MAP_REGISTRO_TOTALIZADOR.put(REG_X05, 		"setQtdAnexoV");
			MAP_REGISTRO_TOTALIZADOR.put(REG_X05A, 		"setQtdAnexoVa");
			MAP_REGISTRO_TOTALIZADOR.put(REG_X05B, 		"setQtdAnexoVb");
			MAP_REGISTRO_TOTALIZADOR.put(REG_X05C, 		"setQtdAnexoVc");
			MAP_REGISTRO_TOTALIZADOR.put(REG_X06, 		"setQtdAnexoVI");
			MAP_REGISTRO_TOTALIZADOR.put(REG_X07, 		"setQtdAnexoVII");
			MAP_REGISTRO_TOTALIZADOR.put(REG_X07A, 		"setQtdAnexoVIIa");
			MAP_REGISTRO_TOTALIZADOR.put(REG_X07B, 		"setQtdAnexoVIIb");
			MAP_REGISTRO_TOTALIZADOR.put(REG_X08, 		"setQtdAnexoVIII");
			MAP_REGISTRO_TOTALIZADOR.put(REG_X09, 		"setQtdAnexoIX");
			MAP_REGISTRO_TOTALIZADOR.put(REG_X10, 		"setQtdAnexoX");
			MAP_REGISTRO_TOTALIZADOR.put(REG_X14, 		"setQtdAnexoXIV");
			MAP_REGISTRO_TOTALIZADOR.put(REG_X15, 		"setQtdAnexoXV");
			MAP_REGISTRO_TOTALIZADOR.put(REG_X16, 		"setQtdAnexoXVI");
		}
		return MAP_REGISTRO_TOTALIZADOR;
	}
}
