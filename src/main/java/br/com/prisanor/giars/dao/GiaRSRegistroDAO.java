/*
 * Sums inbound product items of one company within a date range per CFOP code, mapping the rows
 * into RegistroX01AnexoI and RegistroX01CAnexo through JPQL constructor expressions. Both methods
 * share the same joins and filters on the entry document. The second method also restricts rows to
 * the CFOP list from Utils.getCfopsValidosX01 and sums only the total. No state is kept, and
 * queries go through the entityManager inherited from BasicDAO.
 */
package br.com.prisanor.giars.dao;

import br.com.projetusinformatica.calima.ger.model.dao.BasicDAO;
import br.com.prisanor.giars.gerador.ParametroGeradorGIARS;
import br.com.prisanor.giars.registro.RegistroX01AnexoI;
import br.com.prisanor.giars.registro.RegistroX01CAnexo;
import br.com.prisanor.giars.registro.Utils;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("GiaRSRegistroDAO")
public class GiaRSRegistroDAO extends BasicDAO {
	
	/**
	 * Grouped by CFOP only, so each CFOP gives one row whatever the rate. COALESCE turns null
	 * values into zero per row, in the fourth value for each of its two parts.
	 */
	public List<RegistroX01AnexoI> getRegistroX01AnexoI(final ParametroGeradorGIARS param) {
		// The company is matched by equality on a single id, not with IN, so a plain Long is
		// bound. Both date bounds are inclusive, and entries with situacaoInt 2 to 5 are excluded.
		final String jpql  = new StringBuilder()
				.append(" SELECT NEW ").append(RegistroX01AnexoI.class.getName()).append(" ( ")
				.append(" cfop.codigo, SUM(COALESCE(divProd.vrTotal, 0)), SUM(COALESCE(divProd.vrICMSBase, 0)), ")
				.append(" SUM(COALESCE(divProd.vrICMS, 0)), SUM(COALESCE(divProd.vrICMSNaoTributado, 0) + COALESCE(divProd.vrICMSIsento, 0)), ")
				.append(" SUM(COALESCE(divProd.vrICMSOutras, 0)) ) ")
				.append(" FROM EntradaDivisaoProduto as divProd ")
				.append(" INNER JOIN divProd.cfop as cfop ")
				.append(" INNER JOIN divProd.entrada as ent ")
				.append(" INNER JOIN ent.empresa as emp ")
				.append(" WHERE emp.id = :idEmpresa ")				
				.append(" AND ent.dtEmissao >= :dtInicial ")				
				.append(" AND ent.dtEmissao <= :dtFinal ")
				.append(" AND ent.situacaoInt NOT IN (2, 3, 4, 5) ")
				.append(" GROUP BY cfop.codigo ")
				.append(" ORDER BY cfop.codigo" ).toString();
		
		
		// The typed query checks each constructed row against RegistroX01AnexoI, and the parameter
		// names must match the placeholders above.
		return this.entityManager.createQuery(jpql, RegistroX01AnexoI.class)
				.setParameter("idEmpresa", param.getIdEmpresa())
				.setParameter("dtInicial", param.getDtInicio())
				.setParameter("dtFinal", param.getDtFim()).getResultList();		
	}
	
	/**
	 * Sums only vrTotal, with nulls counted as zero, and only for CFOP codes in the list from
	 * Utils.getCfopsValidosX01. Listed codes that have no entries in the period give no row.
	 */
	public List<RegistroX01CAnexo> getRegistroX01CAnexo(final ParametroGeradorGIARS param) {
		final String jpql  = new StringBuilder("SELECT NEW ")
							.append(RegistroX01CAnexo.class.getName())
							.append(" ( ")
							.append(" cfop.codigo, SUM(COALESCE(divProd.vrTotal, 0)) ) ")
							.append(" FROM EntradaDivisaoProduto as divProd ")
							.append(" INNER JOIN divProd.cfop as cfop ")
							.append(" INNER JOIN divProd.entrada as ent ")
							.append(" INNER JOIN ent.empresa as emp ")
							.append(" WHERE emp.id = :idEmpresa ")				
							.append(" AND ent.dtEmissao >= :dtInicial ")				
							.append(" AND ent.dtEmissao <= :dtFinal ")
							.append(" AND ent.situacaoInt NOT IN (2, 3, 4, 5) ")
							.append(" AND cfop.codigo IN :cfops ")
							.append(" GROUP BY cfop.codigo ")
							.append(" ORDER BY cfop.codigo" ).toString();
		
		// The query is untyped, so getResultList returns a raw List that reaches the declared
		// return type through an unchecked conversion. The constructor expression still builds
		// RegistroX01CAnexo objects.
		return this.entityManager.createQuery(jpql)
				.setParameter("idEmpresa", param.getIdEmpresa())
				.setParameter("dtInicial", param.getDtInicio())
				.setParameter("dtFinal", param.getDtFim())
				.setParameter("cfops", Utils.getCfopsValidosX01()).getResultList();		
	}

}
