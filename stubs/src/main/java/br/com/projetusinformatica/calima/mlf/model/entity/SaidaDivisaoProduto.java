package br.com.projetusinformatica.calima.mlf.model.entity;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the host ERP's product division of an outgoing document, with its ICMS rate.
 */
@Getter
@Setter
@Entity
public class SaidaDivisaoProduto extends DivisaoProduto {

	@Column(precision = 15, scale = 2)
	private BigDecimal vrICMSAliquota;

	@ManyToOne
	private Saida saida;
}
