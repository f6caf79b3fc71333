/*
 * Assembles a text file from records made by pluggable block builders. init must run first, since
 * it creates the Generator that writes the file and the GeradorHelper that renders annex lines.
 * Both are null before that. gerar loads the company and a header template into the shared
 * GIARSBuilder. It then asks each configured builder bean for a Bloco, adds the totals record and
 * then the collected records to the Generator, and returns what generate returns.
 */
package br.com.prisanor.giars.gerador;

import br.com.projetusinformatica.calima.ger.model.entity.Empresa;
import br.com.projetusinformatica.novelty2.commons.exception.NoveltyException;
import br.com.projetusinformatica.novelty2.text.generator.Generator;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumTypeGeneration;
import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicRegister;
import br.com.prisanor.giars.builder.BlocoABCEBuilder;
import br.com.prisanor.giars.builder.BlocoBuilder;
import br.com.prisanor.giars.builder.GIARSBuilder;
import br.com.prisanor.giars.dao.GiaRSDAO;
import br.com.prisanor.giars.registro.Bloco;
import br.com.prisanor.giars.registro.RegistroAnexo;
import br.com.prisanor.giars.registro.RegistroCabecalho;
import br.com.prisanor.giars.registro.RegistroTipoAnexo;
import br.com.prisanor.giars.registro.Utils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Prototype scope makes each lookup of this bean return a new instance, so the gerador and helper
 * set by init belong to a single generation run.
 */
@Scope("prototype")
@Component("geradorGIARS")
public class GeradorGIARS {

	private final ApplicationContext applicationContext;
	private final GIARSBuilder giaRSBuilder;
	private final GiaRSDAO giaRSDAO;

	protected Generator gerador;
	private GeradorHelper generatorHelper;	

	@Autowired
	public GeradorGIARS(ApplicationContext applicationContext, GIARSBuilder giaRSBuilder, GiaRSDAO giaRSDAO) {
		this.applicationContext = applicationContext;
		this.giaRSBuilder = giaRSBuilder;
		this.giaRSDAO = giaRSDAO;
	}

	/**
	 * Output is a text file with dates masked as yyyyMMdd, a default numeric value of zero and
	 * ISO-8859-1 encoding, and its temp directory comes from the JVM's java.io.tmpdir property.
	 */
	public void init(final String nmArquivo, final String pathArquivo) throws NoveltyException {
		this.generatorHelper = new GeradorHelper(EnumTypeGeneration.textFile);
		this.gerador = new Generator(EnumTypeGeneration.textFile);
		this.gerador.setFileName(nmArquivo);
		this.gerador.setTempPath(System.getProperty("java.io.tmpdir"));
		this.gerador.setFilePath(pathArquivo);
		this.gerador.setMaskDate("yyyyMMdd");
		this.gerador.setDecimalSeparator(null);
		this.gerador.setVrDefaultNumber(new BigDecimal(0));
		this.gerador.setCharSet("ISO-8859-1");
	}

	public boolean gerar(final ParametroGeradorGIARS parametroGerador) throws Exception {

		// This runs before any builder because it stores the reference periods on parametroGerador
		// and the company and header template on giaRSBuilder, which every builder receives.
		buscarDadosGerais(parametroGerador);

		// Each key serves both as the Spring bean name of its builder and as the key the block is
		// stored under, and the list order sets the order in which blocks are added.
		for(final String chave:Utils.getBlocosAGerar()) {
			final BlocoBuilder blocoBuilder = getBean(chave);
			final Bloco bloco = blocoBuilder.builder(parametroGerador, giaRSBuilder);
			if (Objects.nonNull(bloco)) {
				giaRSBuilder.adicionaBloco(chave, bloco);
			}
		}

		// Totals are computed only after every block is stored, and the totals record goes to the
		// generator ahead of all block records.
		BlocoABCEBuilder.builderTotalRegistros(giaRSBuilder);
		adicionarRegistro(giaRSBuilder.getRegistroABCE());

		adicionarRegistros(giaRSBuilder.obterRegistros());

		return this.gerador.generate();
	}

	private void buscarDadosGerais(final ParametroGeradorGIARS parametroGerador) {
		final Empresa empresa = giaRSDAO.obterEmpresa(parametroGerador.getIdEmpresa());

		parametroGerador.setPeriodoReferenciaCalima(Utils.obterRefCalima(parametroGerador.getDtFim()));
		parametroGerador.setPeriodoReferenciaGiaRS(Utils.obterRefGiaRS(parametroGerador.getDtFim()));

		final String diaInicio = Utils.zero(2, Utils.DIA_INICIO);
		final String diaFim = Utils.zero(2, Utils.obterDiaFim(parametroGerador.getDtFim()));

		// The header template has the fixed type "****" and version "08", the two-digit start and
		// end days, the GIA-RS reference and the company's ie, and it is handed to giaRSBuilder.
		final RegistroCabecalho registroTemplate = new RegistroCabecalho();
		registroTemplate.setTp("****");
		registroTemplate.setVersao("08");
		registroTemplate.setDiaInicio(diaInicio);
		registroTemplate.setDiaTermino(diaFim);
		registroTemplate.setReferencia(parametroGerador.getPeriodoReferenciaGiaRS());
		registroTemplate.setCgcTe(empresa.getIe());

		giaRSBuilder.setEmpresa(empresa);
		giaRSBuilder.setRegistroCabecalhoTemplate(registroTemplate);
	}

	/**
	 * For a record implementing RegistroTipoAnexo, each annex is rendered with generatorHelper and
	 * the results are concatenated in list order and stored through setAnexo before the record is
	 * added. A null or empty annex list leaves the record's annex untouched.
	 */
	public void adicionarRegistros(final List<RegistroCabecalho> registros) throws Exception {
		for(final RegistroCabecalho reg:registros) {

			if (reg instanceof RegistroTipoAnexo) {
				RegistroTipoAnexo regComAnexo = (RegistroTipoAnexo)reg;
				List<? extends RegistroAnexo> listaAnexos = regComAnexo.getListaAnexos();

				if (CollectionUtils.isNotEmpty(listaAnexos)) {
					StringBuilder strAnexo = new StringBuilder();

					for(RegistroAnexo registroAnexo:listaAnexos) {						
						strAnexo.append(generatorHelper.gerarRegistro(registroAnexo));						
					}
					
					regComAnexo.setAnexo(strAnexo.toString());
					
				}			
			}
			
			this.gerador.addRegister(reg);
		}
	}

	public void adicionarRegistro(BasicRegister registro) throws Exception {
		this.gerador.addRegister(registro);
	}

	/**
	 * The key is matched case-insensitively against the configured list, and the bean is fetched
	 * under the list's own spelling, so "abc" resolves to bean "ABC" when that is listed. An
	 * unlisted key throws IllegalArgumentException.
	 */
	private BlocoBuilder getBean(String strBean) {

		Optional<String> found = Utils.getBlocosAGerar().stream().
				filter(item-> item.equalsIgnoreCase(strBean)).
				findFirst();

		if (!found.isPresent()) {
			throw new IllegalArgumentException(new StringBuilder("Não existe implementação para Builder: ").append(strBean).toString());
		}

		final String strBeanRef = found.get();

		return  (BlocoBuilder)applicationContext.getBean(strBeanRef);
	}

	/**
	 * Both getters need init to have run and a file name to be set, and they return an empty
	 * string otherwise.
	 */
	public String getFilePath() {
		if (Objects.nonNull(gerador) && Objects.nonNull(gerador.getFileName())) {
			return gerador.getFilePath();
		}
		return "";
	}
	
	public String getFileName() {
		if (Objects.nonNull(gerador) && Objects.nonNull(gerador.getFileName())) {
			return gerador.getFileName();
		}
		return "";
	}
}
