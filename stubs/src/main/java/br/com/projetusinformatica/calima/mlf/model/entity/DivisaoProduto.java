package br.com.projetusinformatica.calima.mlf.model.entity;

import br.com.projetusinformatica.calima.ger.model.entity.Cfop;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the host ERP's values of a product division of a fiscal document, by CFOP.
 */
@Getter
@Setter
@MappedSuperclass
public abstract class DivisaoProduto {

	@Id
	@GeneratedValue
	private Long id;
	@Column(precision = 15, scale = 2)
	private BigDecimal vrTotal;
	@Column(precision = 15, scale = 2)
	private BigDecimal vrICMSBase;
	@Column(precision = 15, scale = 2)
	private BigDecimal vrICMS;
	@Column(precision = 15, scale = 2)
	private BigDecimal vrICMSNaoTributado;
	@Column(precision = 15, scale = 2)
	private BigDecimal vrICMSIsento;
	@Column(precision = 15, scale = 2)
	private BigDecimal vrICMSOutras;

	@ManyToOne
	private Cfop cfop;
}
