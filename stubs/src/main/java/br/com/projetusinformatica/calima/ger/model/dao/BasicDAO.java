package br.com.projetusinformatica.calima.ger.model.dao;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * Stand-in for the host ERP's DAO base: the injected EntityManager and a single-result query.
 */
public abstract class BasicDAO {

	@PersistenceContext
	protected EntityManager entityManager;

	public EntityManager getEntityManager() {
		return entityManager;
	}

	/**
	 * The query's single result, or null when there is none.
	 */
	public Object findSingleResult(final Query query) {
		try {
			return query.getSingleResult();
		} catch (final NoResultException e) {
			return null;
		}
	}
}
