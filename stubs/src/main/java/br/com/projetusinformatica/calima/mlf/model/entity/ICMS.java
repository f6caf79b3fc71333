package br.com.projetusinformatica.calima.mlf.model.entity;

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
 * Stand-in for the host ERP's monthly ICMS assessment; referencia is "yyyyMM".
 */
@Getter
@Setter
@Entity
public class ICMS {

	@Id
	@GeneratedValue
	private Long id;
	private String referencia;
	@Temporal(TemporalType.DATE)
	private Date dtPagamento;
	@Temporal(TemporalType.DATE)
	private Date dtVencimento;
	@Column(precision = 15, scale = 2)
	private BigDecimal vrImposto;

	@ManyToOne
	private EmpresaMLF empresaMLF;
}
