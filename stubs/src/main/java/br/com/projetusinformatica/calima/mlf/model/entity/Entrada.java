package br.com.projetusinformatica.calima.mlf.model.entity;

import br.com.projetusinformatica.calima.ger.model.entity.Empresa;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the host ERP's incoming fiscal document; situacaoInt 2 to 5 are cancelled.
 */
@Getter
@Setter
@Entity
public class Entrada {

	@Id
	@GeneratedValue
	private Long id;
	@Temporal(TemporalType.DATE)
	private Date dtEmissao;
	@Temporal(TemporalType.DATE)
	private Date dtEntrada;
	private Integer situacaoInt;
	private Integer tipoInt;

	@ManyToOne
	private Empresa empresa;
}
