package br.com.projetusinformatica.calima.mlf.model.entity;

import br.com.projetusinformatica.calima.ger.model.entity.Empresa;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the host ERP's fiscal-books view of a company.
 */
@Getter
@Setter
@Entity
public class EmpresaMLF {

	@Id
	@GeneratedValue
	private Long id;

	@ManyToOne
	private Empresa empresa;
}
