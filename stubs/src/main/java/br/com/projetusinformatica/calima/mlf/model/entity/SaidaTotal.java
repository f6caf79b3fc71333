package br.com.projetusinformatica.calima.mlf.model.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the host ERP's totals of an outgoing document; the queries only join it.
 */
@Getter
@Setter
@Entity
public class SaidaTotal {

	@Id
	@GeneratedValue
	private Long id;
}
