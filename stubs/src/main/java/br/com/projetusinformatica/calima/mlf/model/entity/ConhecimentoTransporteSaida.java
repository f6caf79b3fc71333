package br.com.projetusinformatica.calima.mlf.model.entity;

import br.com.projetusinformatica.calima.ger.model.entity.Cfop;
import br.com.projetusinformatica.calima.ger.model.entity.Empresa;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the host ERP's outgoing transport document; situacaoInt 2 to 5 are cancelled.
 */
@Getter
@Setter
@Entity
public class ConhecimentoTransporteSaida {

	@Id
	@GeneratedValue
	private Long id;
	@Column(precision = 15, scale = 2)
	private BigDecimal vrTotal;
	@Temporal(TemporalType.DATE)
	private Date dtEmissao;
	private Integer situacaoInt;

	@ManyToOne
	private Empresa empresa;
	@ManyToOne
	private Cfop cfop;
}
