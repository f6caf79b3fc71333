package br.com.projetusinformatica.calima.ger.model.entity;

import br.com.projetusinformatica.calima.mlf.model.entity.CfopMLF;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the host ERP's CFOP entity.
 */
@Getter
@Setter
@Entity
public class Cfop {

	@Id
	@GeneratedValue
	private Long id;
	private String codigo;

	@ManyToOne
	private CfopMLF cfopMLF;
}
