package br.com.projetusinformatica.calima.mlf.model.entity;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the host ERP's product division of an incoming document.
 */
@Getter
@Setter
@Entity
public class EntradaDivisaoProduto extends DivisaoProduto {

	@ManyToOne
	private Entrada entrada;
}
