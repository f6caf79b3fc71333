package br.com.projetusinformatica.calima.mlf.model.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the host ERP's fiscal settings of a CFOP: whether its documents count in the gross
 * revenue.
 */
@Getter
@Setter
@Entity
public class CfopMLF {

	@Id
	@GeneratedValue
	private Long id;
	private Boolean adicionarImpostosFederais;
}
