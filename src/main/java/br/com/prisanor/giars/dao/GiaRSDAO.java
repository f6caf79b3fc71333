/*
 * Builds and runs JPQL queries that sum output and inbound documents per CFOP, look up an ICMS
 * record and compute a gross revenue figure. The three list methods reuse the same FROM, JOIN,
 * WHERE, GROUP BY and ORDER BY fragments held in the constants. Each of them maps rows through a
 * constructor expression into its register class and binds the same three named parameters from a
 * ParametroGeradorGIARS. findReceitaBruta instead takes a list of company ids and a reference
 * string, runs four separate sum queries and combines them. The class keeps no state of its own
 * besides these static fragments, and every method goes through the entity manager obtained from
 * BasicDAO.
 */
package br.com.prisanor.giars.dao;

import br.com.projetusinformatica.calima.ger.model.dao.BasicDAO;
import br.com.projetusinformatica.calima.ger.model.entity.Empresa;
import br.com.projetusinformatica.calima.mlf.model.entity.ICMS;
import br.com.projetusinformatica.novelty2.commons.utility.BigDecimalUtil;
import br.com.prisanor.giars.gerador.ParametroGeradorGIARS;
import br.com.prisanor.giars.registro.RegistroX05AAnexo;
import br.com.prisanor.giars.registro.RegistroX05Anexo;
import br.com.prisanor.giars.registro.RegistroX05BAnexo;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import novelty.function.DateTimeUtil;

import org.springframework.stereotype.Component;

@Component("giaRSDAO")
public class GiaRSDAO extends BasicDAO {
	
	/**
	 * These three names must match the :idEmpresa, :dtFinal and :dtInicial placeholders in the
	 * fragments below; if one side is renamed without the other, setParameter fails at run time
	 * with an unknown parameter name.
	 */
	public static final String ID_EMPRESA = "idEmpresa";
	public static final String DT_FINAL = "dtFinal";
	public static final String DT_INICIAL = "dtInicial";
	public static final String SELECT_NEW = "SELECT NEW ";
	public static final String FROM_SAIDA_DIVISAO_PRODUTO_DIV = " FROM SaidaDivisaoProduto div ";
	public static final String INNER_JOIN_DIV_CFOP_AS_CFOP = " INNER JOIN div.cfop as cfop ";	
	public static final String INNER_JOIN_SAIDA_AS_DOC = " INNER JOIN div.saida AS doc ";
	public static final String LEFT_JOIN_DOC_TOTAL_AS_TOTAL = " LEFT JOIN doc.total AS total ";
	public static final String LEFT_JOIN_CFOP_MLF = " LEFT JOIN cfop.cfopMLF AS cfopMLF ";
	/**
	 * The company is tested with IN, so the bound value is a collection. The list methods wrap
	 * their single id in a one-element list for this reason.
	 */
	public static final String WHERE_EMPRESA_IN_ID_EMPRESA = " WHERE doc.empresa.id IN :idEmpresa ";
	public static final String AND_DT_EMISSAO_BETWEEN_INICIAL_FINAL = " AND doc.dtEmissao BETWEEN :dtInicial AND :dtFinal ";
	/**
	 * Documents whose situacaoInt is 2, 3, 4 or 5 are left out. The products, transport and
	 * inbound queries in findReceitaBruta repeat this condition as literal text, so a change here
	 * reaches only the list methods and the services query.
	 */
	public static final String AND_SITUACAO_NOT_IN_2_3_4_5 = " AND doc.situacaoInt NOT IN (2, 3, 4, 5)  ";
	/**
	 * Because the rate is grouped, a CFOP used at two rates yields two rows, e.g. code 5102 at 12
	 * and at 18 gives two entries, ordered by code and then rate. Grouping on cfop.id as well
	 * keeps apart two CFOP records that share a code.
	 */
	public static final String GROUP_BY_CFOP_ID_CFOP_CODIGO_ICMSALIQ = " GROUP BY cfop.id, cfop.codigo, div.vrICMSAliquota";
	public static final String ORDER_BY_CFOP_CODIGO_ICMSALIQ = " ORDER BY cfop.codigo, div.vrICMSAliquota  ";
	public static final String AND_CFOP_ADD_IMPOSTOS_FEDERAIS_NOT_FALSE = "   AND (cfopMLF.adicionarImpostosFederais <> false) ";
	public static final String AND_DOC_TIPO_INT_NOT_5 = " AND doc.tipoInt <> 5 ";

	/**
	 * Loads the company by primary key through EntityManager.find, which returns null when no row
	 * has that id.
	 */
	public Empresa obterEmpresa(final Long idEmpresa) {
		return this.getEntityManager().find(Empresa.class, idEmpresa);
	}

	
	/**
	 * Método que lista os valores de saídas divididos por CFOP.
	 * Nesse método, a captação do icmsAliq é feita pela "divisao".
	 */
	public List<RegistroX05Anexo> listaRegistroX05Anexos(final ParametroGeradorGIARS param) {
		// The constructor arguments are, in order, the CFOP code and the sums of total, ICMS base,
		// ICMS, non-taxed plus exempt, and other amounts. This order must match a constructor of
		// RegistroX05Anexo.
		StringBuilder hqlSaida = new StringBuilder(SELECT_NEW)
								.append(RegistroX05Anexo.class.getName())
								.append("(")
								.append(" cfop.codigo,SUM(div.vrTotal)  , ")
								.append("        SUM(div.vrICMSBase), SUM(div.vrICMS), ")
								.append(" SUM(div.vrICMSNaoTributado) + SUM(div.vrICMSIsento), ")
								.append("        SUM(div.vrICMSOutras) ")
								.append(")") 
								.append(FROM_SAIDA_DIVISAO_PRODUTO_DIV)
								.append(INNER_JOIN_SAIDA_AS_DOC)
								.append(LEFT_JOIN_DOC_TOTAL_AS_TOTAL)
								.append(INNER_JOIN_DIV_CFOP_AS_CFOP)
								.append(WHERE_EMPRESA_IN_ID_EMPRESA)
								.append(AND_DT_EMISSAO_BETWEEN_INICIAL_FINAL)
								.append(AND_SITUACAO_NOT_IN_2_3_4_5)
								.append(GROUP_BY_CFOP_ID_CFOP_CODIGO_ICMSALIQ)
								.append(ORDER_BY_CFOP_CODIGO_ICMSALIQ);
		
		 // BETWEEN includes both ends, so documents issued on dtInicio or on dtFim are counted.
		 return this.getEntityManager().createQuery(
				hqlSaida.toString(), RegistroX05Anexo.class).setParameter(ID_EMPRESA, 
				Collections.singletonList(param.getIdEmpresa()))
				.setParameter(DT_FINAL, param.getDtFim())
				.setParameter(DT_INICIAL, param.getDtInicio()).getResultList();
	}
	
	
	/**
	 * Uses the same source and filters as listaRegistroX05Anexos, but only items with a positive
	 * exempt or non-taxed amount take part. Each row holds the CFOP code and the sum of those two
	 * amounts. With the rate still grouped, a CFOP may appear once per rate.
	 */
	public List<RegistroX05AAnexo> listaRegistroX05AAnexos(final ParametroGeradorGIARS param) {
		StringBuilder hqlSaida = new StringBuilder(SELECT_NEW)
								.append(RegistroX05AAnexo.class.getName())
								.append("(")
								.append(" cfop.codigo, SUM(div.vrICMSIsento) + SUM(div.vrICMSNaoTributado)  ")
								.append(")") 
								.append(FROM_SAIDA_DIVISAO_PRODUTO_DIV)
								.append(INNER_JOIN_SAIDA_AS_DOC)
								.append(LEFT_JOIN_DOC_TOTAL_AS_TOTAL)
								.append(INNER_JOIN_DIV_CFOP_AS_CFOP)
								.append(WHERE_EMPRESA_IN_ID_EMPRESA)
								.append(AND_DT_EMISSAO_BETWEEN_INICIAL_FINAL)
								.append(AND_SITUACAO_NOT_IN_2_3_4_5)
								.append(" AND ( div.vrICMSIsento > 0  OR div.vrICMSNaoTributado > 0 )   ")
								.append(GROUP_BY_CFOP_ID_CFOP_CODIGO_ICMSALIQ)
								.append(ORDER_BY_CFOP_CODIGO_ICMSALIQ);
		
		 return this.getEntityManager().createQuery(
				hqlSaida.toString(), RegistroX05AAnexo.class).setParameter(ID_EMPRESA, 
				Collections.singletonList(param.getIdEmpresa()))
				.setParameter(DT_FINAL, param.getDtFim())
				.setParameter(DT_INICIAL, param.getDtInicio()).getResultList();
	}
	
	/**
	 * Like listaRegistroX05AAnexos, but it keeps only items with a positive vrICMSOutras and sums
	 * that field per CFOP and rate. A CFOP whose items all have zero in that field gives no row.
	 */
	public List<RegistroX05BAnexo> listaRegistroX05BAnexos(final ParametroGeradorGIARS param) {
		StringBuilder hqlSaida = new StringBuilder(SELECT_NEW)
								.append(RegistroX05BAnexo.class.getName())
								.append("(")
								.append(" cfop.codigo, SUM(div.vrICMSOutras) ")
								.append(")") 
								.append(FROM_SAIDA_DIVISAO_PRODUTO_DIV)
								.append(INNER_JOIN_SAIDA_AS_DOC)
								.append(LEFT_JOIN_DOC_TOTAL_AS_TOTAL)
								.append(INNER_JOIN_DIV_CFOP_AS_CFOP)
								.append(WHERE_EMPRESA_IN_ID_EMPRESA)
								.append(AND_DT_EMISSAO_BETWEEN_INICIAL_FINAL)
								.append(AND_SITUACAO_NOT_IN_2_3_4_5)
								.append(" AND div.vrICMSOutras > 0   ")
								.append(GROUP_BY_CFOP_ID_CFOP_CODIGO_ICMSALIQ)
								.append(ORDER_BY_CFOP_CODIGO_ICMSALIQ);
		
		 return this.getEntityManager().createQuery(
				hqlSaida.toString(), RegistroX05BAnexo.class).setParameter(ID_EMPRESA, 
				Collections.singletonList(param.getIdEmpresa()))
				.setParameter(DT_FINAL, param.getDtFim())
				.setParameter(DT_INICIAL, param.getDtInicio()).getResultList();
	}



	/**
	 * Método que obtém a apuração de ICMS para a referência.
	 */
	public ICMS obterApuracaoICMS(Long idGerEmpresa, String strRef) {
		// Walks from ICMS to its empresaMLF and on to the general company, so the caller passes
		// the general company id, not the MLF one. The reference string is compared by equality,
		// and the single row is taken through findSingleResult from BasicDAO.
		return (ICMS) this.findSingleResult(this.getEntityManager()
								 		 .createQuery(" SELECT icms "
								 		 		    + " FROM ICMS AS icms "
								 		 		    + " INNER JOIN icms.empresaMLF AS empMLF "
								 		 		    + " INNER JOIN empMLF.empresa AS emp "
								 		 		    + " WHERE emp.id = :idGerEmpresa "
								 		 		    + " AND   icms.referencia = :ref ")
								 		 		    .setParameter("idGerEmpresa", idGerEmpresa)
								 		 		    .setParameter("ref", strRef));
	}
	
	/**
	 * Método que obtém a Receita Bruta da referência: saídas de serviços, produtos e
	 * conhecimentos de transporte, menos as devoluções.
	 */
	public BigDecimal findReceitaBruta(List<Long> idsEmpresa, String referencia) {
		// Both bounds come from referencia through DateTimeUtil, using parseDay with day 1 and
		// parseLastDay. All four queries below share these bounds.
		Date dtInicial = DateTimeUtil.getInstance().parseDay(1, referencia);
		Date dtFinal = DateTimeUtil.getInstance().parseLastDay(referencia);
		// For service outputs, cfop is left-joined and the cfopMLF.id is null branch is present,
		// so items with no CFOP or no cfopMLF still count. Documents with tipoInt 5 are excluded.
		// SUM yields null when no row matches, so each result passes through convertNullToZero
		// before the arithmetic.
		BigDecimal valorSaidaServicos = BigDecimalUtil.convertNullToZero((BigDecimal) this.findSingleResult(this.getEntityManager()
				   									  .createQuery(" SELECT SUM(div.vrTotal) " + 					   
										   							   " FROM SaidaDivisaoServico AS div " +
										   							   INNER_JOIN_SAIDA_AS_DOC +
										   							   " LEFT JOIN div.cfop AS cfop " +
										   							   " LEFT JOIN cfop.cfopMLF AS cfopMLF " +
										   							   " WHERE doc.empresa.id IN :idEmpresa " +
										   							   AND_DT_EMISSAO_BETWEEN_INICIAL_FINAL +
										   							   AND_SITUACAO_NOT_IN_2_3_4_5 + 										 					    
									 									   " AND (cfopMLF.id is null or cfopMLF.adicionarImpostosFederais <> false) " +
					 													   AND_DOC_TIPO_INT_NOT_5)
										 .setParameter(ID_EMPRESA, idsEmpresa)
										 .setParameter(DT_FINAL, dtFinal)
										 .setParameter(DT_INICIAL, dtInicial)));
		
		// This products query has no null branch. When an item's CFOP has no cfopMLF, the test
		// null <> false is not true in JPQL, so the item is not summed.
		BigDecimal valorSaidaProdutos = BigDecimalUtil.convertNullToZero((BigDecimal) this.findSingleResult(this.getEntityManager()
				   									   .createQuery(" SELECT SUM(div.vrTotal) " + 					   
										   							    " FROM SaidaDivisaoProduto AS div " +
										   							    " INNER JOIN div.saida AS doc " +
										   							    " INNER JOIN div.cfop as cfop " +
										   							    " LEFT JOIN cfop.cfopMLF AS cfopMLF " +
										   							    " WHERE doc.empresa.id IN :idEmpresa " +
										   							    " AND doc.dtEmissao BETWEEN :dtInicial AND :dtFinal " +
										   							    " AND doc.situacaoInt NOT IN (2, 3, 4, 5) " + 										 					    
										 						        "   " +
										 						        " AND (cfopMLF.adicionarImpostosFederais <> false)" + 
										 						        " AND doc.tipoInt <> 5 ")
										 .setParameter(ID_EMPRESA, idsEmpresa)
										 .setParameter(DT_FINAL, dtFinal)
										 .setParameter(DT_INICIAL, dtInicial)));
		
		// Transport documents are summed on doc.vrTotal rather than on items. This query has no
		// tipoInt filter, and it applies the same cfopMLF rule as the products query.
		BigDecimal valorCT =  BigDecimalUtil.convertNullToZero((BigDecimal) this.findSingleResult(this.getEntityManager()
					   									   		.createQuery(" SELECT SUM(doc.vrTotal) " +
													   									" FROM ConhecimentoTransporteSaida AS doc " +
													   									" INNER JOIN doc.cfop AS cfop " +
													   									" LEFT JOIN cfop.cfopMLF AS cfopMLF " +
													   									" WHERE doc.empresa.id IN :idEmpresa " +
													   									" AND doc.dtEmissao BETWEEN :dtInicial AND :dtFinal " +
													   									"   " +
													   									" AND (cfopMLF.adicionarImpostosFederais <> false)" +
													   									" AND doc.situacaoInt NOT IN (2, 3, 4, 5) ")
										 .setParameter(ID_EMPRESA, idsEmpresa)
										 .setParameter(DT_FINAL, dtFinal)
										 .setParameter(DT_INICIAL, dtInicial)));
		
		// Sums inbound product items filtered by dtEntrada rather than dtEmissao. The inner join
		// to cfopMLF counts only items whose CFOP has one. This sum is what gets subtracted below.
		BigDecimal vrDevolucoes = BigDecimalUtil.convertNullToZero((BigDecimal) this.findSingleResult(this.getEntityManager().
				   												  createQuery(" SELECT SUM(div.vrTotal) " +
						   												    	" FROM EntradaDivisaoProduto div " +
				   					   										" INNER JOIN div.cfop as cfop " + 
																			" INNER JOIN cfop.cfopMLF as cfopMLF " +
																			" INNER JOIN div.entrada as doc " +
																			" WHERE doc.empresa.id IN :idEmpresa " +
																			" AND doc.dtEntrada BETWEEN :dtInicial AND :dtFinal " +
																			" AND doc.situacaoInt NOT IN (2, 3, 4, 5) " + 										 					    
												 						    "   " +
												 						    " AND (cfopMLF.adicionarImpostosFederais <> false)" + 
												 						    " AND doc.tipoInt <> 5 ")
												          .setParameter(ID_EMPRESA, idsEmpresa)
												          .setParameter(DT_FINAL, dtFinal)
												          .setParameter(DT_INICIAL, dtInicial)));

		// The result is services plus products plus transport minus the inbound sum, e.g. 1000 +
		// 500 + 200 − 300 = 1400. It is zero when nothing matches anywhere, and negative when the
		// inbound sum is larger.
		return BigDecimalUtil.add(valorSaidaServicos, valorSaidaProdutos, valorCT).subtract(vrDevolucoes);
	}
	
}
