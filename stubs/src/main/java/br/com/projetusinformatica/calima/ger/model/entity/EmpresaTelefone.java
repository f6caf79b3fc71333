package br.com.projetusinformatica.calima.ger.model.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the host ERP's company phone entity.
 */
@Getter
@Setter
@Entity
public class EmpresaTelefone {

	@Id
	@GeneratedValue
	private Long id;
	private String numero;
}
