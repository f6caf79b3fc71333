package br.com.projetusinformatica.calima.mlf.model.entity;

import br.com.projetusinformatica.calima.ger.model.entity.Cfop;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the host ERP's service division of an outgoing document; the CFOP may be absent.
 */
@Getter
@Setter
@Entity
public class SaidaDivisaoServico {

	@Id
	@GeneratedValue
	private Long id;
	@Column(precision = 15, scale = 2)
	private BigDecimal vrTotal;

	@ManyToOne
	private Saida saida;
	@ManyToOne
	private Cfop cfop;
}
