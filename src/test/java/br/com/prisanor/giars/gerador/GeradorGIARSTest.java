/*
 * End-to-end tests that start the Spring context of HostGIARS over an in-memory H2 database and
 * persist fixture entities through JPA. They then run GeradorGIARS for March 2024, read the
 * written file back line by line, and compare it with lines built from fixed-width helpers. The
 * context, the database and the temporary folder are shared by all tests. Each test therefore
 * creates its own Empresa, and the output file name carries that company's id. Helpers persist
 * referenced rows before the rows that point at them.
 */
package br.com.prisanor.giars.gerador;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.projetusinformatica.calima.HostGIARS;
import br.com.projetusinformatica.calima.ger.model.entity.Cfop;
import br.com.projetusinformatica.calima.ger.model.entity.Empresa;
import br.com.projetusinformatica.calima.ger.model.entity.EmpresaTelefone;
import br.com.projetusinformatica.calima.mlf.model.entity.CfopMLF;
import br.com.projetusinformatica.calima.mlf.model.entity.ConhecimentoTransporteSaida;
import br.com.projetusinformatica.calima.mlf.model.entity.DivisaoProduto;
import br.com.projetusinformatica.calima.mlf.model.entity.EmpresaMLF;
import br.com.projetusinformatica.calima.mlf.model.entity.Entrada;
import br.com.projetusinformatica.calima.mlf.model.entity.EntradaDivisaoProduto;
import br.com.projetusinformatica.calima.mlf.model.entity.ICMS;
import br.com.projetusinformatica.calima.mlf.model.entity.Saida;
import br.com.projetusinformatica.calima.mlf.model.entity.SaidaDivisaoProduto;
import br.com.projetusinformatica.calima.mlf.model.entity.SaidaDivisaoServico;
import br.com.prisanor.giars.dao.GiaRSDAO;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class GeradorGIARSTest {

	/**
	 * Appears in the header of every line and again at the end of the X08 and X09 lines.
	 */
	private static final String IE = "0960012345";
	/**
	 * Contains accented characters, so the XDC line comparison also depends on the ISO-8859-1 read
	 * in gerar.
	 */
	private static final String NOME = "Comércio São João Ltda";

	private static AnnotationConfigApplicationContext contexto;

	/**
	 * Static, so every test writes into the same folder. Distinct file names come from the company
	 * id in gerar.
	 */
	@TempDir
	static Path pasta;

	@BeforeAll
	static void iniciar() {
		// This must be set before the context starts, because HostGIARS reads the property when it
		// creates its DataSource. DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive between
		// connections; otherwise H2 would drop it once each persistir call closes its
		// EntityManager.
		System.setProperty("giars.jdbc.url", "jdbc:h2:mem:giars;DB_CLOSE_DELAY=-1");
		contexto = new AnnotationConfigApplicationContext(HostGIARS.class);
	}

	@AfterAll
	static void fechar() {
		contexto.close();
	}

	@Test
	void gerarEscreveTodosOsRegistros() throws Exception {
		// The phone number "5132215566" appears in XDC as DDD "051" and number "032215566", each
		// padded with zeros.
		final Empresa empresa = empresa("5132215566");
		final Cfop venda = cfop("5102", true);
		final Cfop vendaIsenta = cfop("5405", true);
		final Saida saida = saida(empresa, 1, 1);
		// The 17 rate division is persisted first, yet the expected X05 lists the 12 rate division
		// (50000) before it.
		persistir(divisao(saida, "17", venda, 100000, 100000, 17000, 0, 0, 0),
				divisao(saida, "12", venda, 50000, 50000, 6000, 0, 0, 0),
				divisao(saida, "0", vendaIsenta, 30000, 0, 0, 20000, 5000, 5000));
		final Entrada compra = entrada(empresa, 1, 1);
		final Entrada devolucao = entrada(empresa, 1, 1);
		// Values are in cents: total, base, ICMS, isento, não tributado, outras.
		final EntradaDivisaoProduto semIsento = divisao(compra, cfop("1102", false), 80000, 80000, 9600, 0, 3000, 0);
		// Set to null after valores so the run meets a null amount. The expected X01 shows 3000 in
		// the fourth amount, which is null plus the 3000 não tributado.
		semIsento.setVrICMSIsento(null);
		persistir(divisao(compra, cfop("1556", null), 40000, 0, 0, 0, 0, 0), semIsento,
				divisao(devolucao, cfop("1202", true), 10000, 10000, 1700, 0, 0, 0),
				servico(saida(empresa, 1, 1), cfop("5933", true), 20000),
				transporte(empresa, 1, cfop("5353", true), 15000),
				icms(empresa, Date.valueOf("2024-04-18"), "95.50"));

		// The test expects a line sequence of ABCE as 0001, then one line per record from 2 to 11.
		final List<String> linhas = gerar(empresa, "Observação de teste");

		// The ABCE amounts match the fixture sums: 11300 is the entrada ICMS 9600+1700, 23000 is
		// the saída ICMS 17000+6000, 9550 is the ICMS of 95.50, and 11700 is 23000-11300. For
		// 5405, the fourth amount 25000 is isento 20000 plus não tributado 5000, and the fifth
		// amount is outras 5000. X01 lists its CFOPs in code order (1102, 1202, 1556), not in
		// persist order.
		assertEquals(List.of(
				abce(11300, 23000, 9550, 11700, 205000, "001001000000000001001001000000000000000001001001000000000"),
				cabecalho(2, "OBS") + "01" + texto("Observação de teste", 80),
				cabecalho(3, "XDC") + "12345678000199" + texto(NOME, 50) + "051" + "032215566" + "S" + texto("", 6),
				cabecalho(4, "X01") + "03"
						+ "1102" + m(80000) + m(80000) + m(9600) + m(3000) + m(0) + "000" + m(0)
						+ "1202" + m(10000) + m(10000) + m(1700) + m(0) + m(0) + "000" + m(0)
						+ "1556" + m(40000) + m(0) + m(0) + m(0) + m(0) + "000" + m(40000),
				cabecalho(5, "X01C") + "01" + "1556" + m(40000),
				cabecalho(6, "X05") + "03"
						+ "5102" + m(50000) + m(50000) + m(6000) + m(0) + m(0) + "000" + m(0)
						+ "5102" + m(100000) + m(100000) + m(17000) + m(0) + m(0) + "000" + m(0)
						+ "5405" + m(30000) + m(0) + m(0) + m(25000) + m(5000) + "000" + m(0),
				cabecalho(7, "X05A") + "01" + "5405" + "022" + m(25000),
				cabecalho(8, "X05B") + "01" + "5405" + "022" + m(5000),
				cabecalho(9, "X08") + "0131" + "20042024" + m(9550) + m(0) + IE,
				cabecalho(10, "X09") + "01" + "01" + m(9550) + m(0) + IE,
				cabecalho(11, "X10") + "01" + "0131" + "20042024" + m(9550) + m(0) + "0000000000" + m(0) + m(0)),
				linhas);
	}

	@Test
	void semMovimentoNemObservacaoETelefoneComMascara() throws Exception {
		// The masked phone "51 3221-5566" still yields DDD "051", but its number comes out as nine
		// zeros.
		final List<String> linhas = gerar(empresa("51 3221-5566"), "");

		// An empty observação produces no OBS line. XDC then takes sequence 2, and X05 is written
		// even with zero entries ("00").
		assertEquals(List.of(
				abce(0, 0, 0, 0, 0, "000000000000000001000000000000000000000000000000000000000"),
				cabecalho(2, "XDC") + "12345678000199" + texto(NOME, 50) + "051" + "000000000" + "S" + texto("", 6),
				cabecalho(3, "X05") + "00"),
				linhas);
	}

	@Test
	void apuracaoNegativaSemPagamento() throws Exception {
		final Empresa empresa = empresa("5132215566");
		// The ICMS row has a null payment date and a negative amount.
		persistir(icms(empresa, null, "-50.00"));

		// A null observação also omits OBS, which leaves ABCE, XDC, X05 and X10, so X10 has
		// sequence 4.
		final List<String> linhas = gerar(empresa, null);

		assertEquals(4, linhas.size());
		assertEquals(abce(0, 0, 0, 0, 0, "000000000000000001000000000000000000000000000001000000000"), linhas.get(0));
		// The X10 line shows the negative -50.00 as zero. The due date 2024-04-20 is still written
		// as "20042024".
		assertEquals(cabecalho(4, "X10") + "01" + "0131" + "20042024" + m(0) + m(0) + "0000000000" + m(0) + m(0), linhas.get(3));
	}

	@Test
	void receitaBrutaDeixaForaCanceladosTipo5ECfopSemImpostosFederais() {
		final Empresa empresa = empresa("5132215566");
		final Cfop venda = cfop("5102", true);
		// Only 10000 cents from the first saída and 1000 from the service count here. The rest are
		// excluded: the situação 3 saída, the tipo 5 saída, CFOP 5949 with the flag false, and the
		// situação 2 transport. The total is 11000 cents, or 110.00. The service counts even
		// though it has a null CFOP.
		persistir(divisao(saida(empresa, 1, 1), "17", venda, 10000, 0, 0, 0, 0, 0),
				divisao(saida(empresa, 3, 1), "17", venda, 100000, 0, 0, 0, 0, 0),
				divisao(saida(empresa, 1, 5), "17", venda, 200000, 0, 0, 0, 0, 0),
				divisao(saida(empresa, 1, 1), "17", cfop("5949", false), 400000, 0, 0, 0, 0, 0),
				servico(saida(empresa, 1, 1), null, 1000),
				transporte(empresa, 2, venda, 800000));

		// The query is called directly with the company id list and the reference "202403",
		// without generating a file.
		assertEquals(new BigDecimal("110.00"), contexto.getBean(GiaRSDAO.class).findReceitaBruta(List.of(empresa.getId()), "202403"));
	}

	private static List<String> gerar(final Empresa empresa, final String observacao) throws Exception {
		final GeradorGIARS gerador = contexto.getBean(GeradorGIARS.class);
		// The output name includes the company id, so tests sharing the static temporary folder do
		// not overwrite each other's files. init must run before gerar, because getFilePath and
		// getFileName are read afterwards.
		gerador.init("GIARS" + empresa.getId() + ".txt", pasta.toString());
		final ParametroGeradorGIARS parametro = new ParametroGeradorGIARS();
		parametro.setIdEmpresa(empresa.getId());
		// The period covers March 2024. Its days 01 and 31 and the reference "032024" appear in
		// every expected header.
		parametro.setDtInicio(Date.valueOf("2024-03-01"));
		parametro.setDtFim(Date.valueOf("2024-03-31"));
		parametro.setObservacao(observacao);
		gerador.gerar(parametro);
		// The expected lines assume the generator writes ISO-8859-1. A different charset would
		// break the accented company name.
		return Files.readAllLines(Paths.get(gerador.getFilePath(), gerador.getFileName()), StandardCharsets.ISO_8859_1);
	}

	private static String abce(long ref0107, long ref0814, long ref2325, long ref28, long ref31, String qtdAnexos) {
		// The ABCE header differs from cabecalho: it adds "00000000" and "N" and has the fixed
		// sequence "0001". Its amounts are 15-digit cents; the first value repeats at slot 7, the
		// second at slot 14, and the third is written twice. qtdAnexos is passed through as
		// written.
		return "****08" + "00000000" + "N" + "0131" + "032024" + IE + "0001" + "ABCE"
				+ v(ref0107) + v(0).repeat(5) + v(ref0107) + v(ref0814) + v(0).repeat(5) + v(ref0814) + "N"
				+ v(0).repeat(5) + v(ref2325) + v(ref2325) + v(0).repeat(2) + v(ref28) + v(0) + v(ref31) + "000000"
				+ v(0).repeat(11) + "N" + "0".repeat(16 * 8) + qtdAnexos + "SNNN" + v(0).repeat(3);
	}

	private static String cabecalho(final int sequencia, final String idRegistro) {
		// The record id is padded on the right to 4 characters, so "X01" becomes "X01 " and "X01C"
		// stays as is.
		return "****08" + "0131" + "032024" + IE + String.format("%04d", sequencia) + texto(idRegistro, 4);
	}

	private static String texto(final String valor, final int tamanho) {
		// Left-aligned and padded with spaces; String.format never cuts a longer value.
		return String.format("%-" + tamanho + "s", valor);
	}

	private static String m(final long centavos) {
		// A 13-digit zero-padded cents field, for example 9550 becomes "0000000009550".
		return String.format("%013d", centavos);
	}

	private static String v(final long centavos) {
		// The same as m but 15 digits wide, which is the width of the ABCE amounts.
		return String.format("%015d", centavos);
	}

	private static BigDecimal valor(final long centavos) {
		// Turns cents into a scale-2 amount, for example 10050 becomes 100.50.
		return BigDecimal.valueOf(centavos, 2);
	}

	private static void persistir(final Object... entidades) {
		// Each call opens its own EntityManager and commits at once, so rows are visible to the
		// generator's later queries. Entities referenced through ManyToOne must already be
		// persisted by an earlier call, because a transient reference makes the JPA flush fail.
		final EntityManager em = contexto.getBean(EntityManagerFactory.class).createEntityManager();
		em.getTransaction().begin();
		for (final Object entidade : entidades) {
			em.persist(entidade);
		}
		em.getTransaction().commit();
		em.close();
	}

	private static Empresa empresa(final String numero) {
		final Empresa empresa = new Empresa();
		empresa.setIe(IE);
		empresa.setCnpj("12345678000199");
		empresa.setRazaoSocial(NOME);
		final EmpresaTelefone telefone = new EmpresaTelefone();
		telefone.setNumero(numero);
		// The phone is saved through the company's cascade, without a separate persist call.
		empresa.getTelefones().add(telefone);
		persistir(empresa);
		return empresa;
	}

	private static Cfop cfop(final String codigo, final Boolean adicionarImpostosFederais) {
		final Cfop cfop = new Cfop();
		cfop.setCodigo(codigo);
		// A null flag leaves the Cfop without a CfopMLF, as CFOP 1556 is in the first test.
		if (adicionarImpostosFederais != null) {
			final CfopMLF cfopMLF = new CfopMLF();
			cfopMLF.setAdicionarImpostosFederais(adicionarImpostosFederais);
			// Persisted before the Cfop that references it, as persistir requires.
			persistir(cfopMLF);
			cfop.setCfopMLF(cfopMLF);
		}
		persistir(cfop);
		return cfop;
	}

	private static Saida saida(final Empresa empresa, final int situacao, final int tipo) {
		final Saida saida = new Saida();
		saida.setEmpresa(empresa);
		// Falls inside the March period. situação and tipo are kept as plain ints, so a test can
		// pick the codes that exclude a document from gross revenue.
		saida.setDtEmissao(Date.valueOf("2024-03-05"));
		saida.setSituacaoInt(situacao);
		saida.setTipoInt(tipo);
		persistir(saida);
		return saida;
	}

	private static Entrada entrada(final Empresa empresa, final int situacao, final int tipo) {
		final Entrada entrada = new Entrada();
		entrada.setEmpresa(empresa);
		entrada.setDtEmissao(Date.valueOf("2024-03-08"));
		// The entry date is later than the issue date, and both fall in March.
		entrada.setDtEntrada(Date.valueOf("2024-03-10"));
		entrada.setSituacaoInt(situacao);
		entrada.setTipoInt(tipo);
		persistir(entrada);
		return entrada;
	}

	private static SaidaDivisaoProduto divisao(final Saida saida, final String aliquota, final Cfop cfop, final long... valores) {
		final SaidaDivisaoProduto divisao = valores(new SaidaDivisaoProduto(), cfop, valores);
		divisao.setSaida(saida);
		// Parsed from text, so "17", "12" and "0" keep the scale written.
		divisao.setVrICMSAliquota(new BigDecimal(aliquota));
		return divisao;
	}

	private static EntradaDivisaoProduto divisao(final Entrada entrada, final Cfop cfop, final long... valores) {
		final EntradaDivisaoProduto divisao = valores(new EntradaDivisaoProduto(), cfop, valores);
		divisao.setEntrada(entrada);
		return divisao;
	}

	/**
	 * Valores em centavos: total, base, ICMS, isento, não tributado e outras.
	 */
	private static <T extends DivisaoProduto> T valores(final T divisao, final Cfop cfop, final long... valores) {
		divisao.setCfop(cfop);
		// valores needs at least six values; fewer throws ArrayIndexOutOfBoundsException at the
		// first missing index.
		divisao.setVrTotal(valor(valores[0]));
		divisao.setVrICMSBase(valor(valores[1]));
		divisao.setVrICMS(valor(valores[2]));
		divisao.setVrICMSIsento(valor(valores[3]));
		divisao.setVrICMSNaoTributado(valor(valores[4]));
		divisao.setVrICMSOutras(valor(valores[5]));
		return divisao;
	}

	/**
	 * Returned unpersisted, so the caller must pass it to persistir after its Saida.
	 */
	private static SaidaDivisaoServico servico(final Saida saida, final Cfop cfop, final long total) {
		final SaidaDivisaoServico servico = new SaidaDivisaoServico();
		servico.setSaida(saida);
		servico.setCfop(cfop);
		servico.setVrTotal(valor(total));
		return servico;
	}

	private static ConhecimentoTransporteSaida transporte(final Empresa empresa, final int situacao, final Cfop cfop, final long total) {
		final ConhecimentoTransporteSaida transporte = new ConhecimentoTransporteSaida();
		transporte.setEmpresa(empresa);
		// Falls in March. The caller chooses situação, and 2 is used to show a transport that is
		// left out of gross revenue.
		transporte.setDtEmissao(Date.valueOf("2024-03-20"));
		transporte.setSituacaoInt(situacao);
		transporte.setCfop(cfop);
		transporte.setVrTotal(valor(total));
		return transporte;
	}

	private static ICMS icms(final Empresa empresa, final Date dtPagamento, final String vrImposto) {
		final EmpresaMLF empresaMLF = new EmpresaMLF();
		empresaMLF.setEmpresa(empresa);
		// Only the EmpresaMLF is persisted here. The ICMS itself is returned unpersisted and goes
		// through the caller's persistir.
		persistir(empresaMLF);
		final ICMS icms = new ICMS();
		icms.setEmpresaMLF(empresaMLF);
		// This must equal the period's month in "yyyyMM" form, or the row is not picked up for
		// March.
		icms.setReferencia("202403");
		icms.setDtVencimento(Date.valueOf("2024-04-20"));
		// May be null, as in apuracaoNegativaSemPagamento. When present, as 2024-04-18 in the
		// first test, X08, X09 and X10 are all written.
		icms.setDtPagamento(dtPagamento);
		icms.setVrImposto(new BigDecimal(vrImposto));
		return icms;
	}
}
