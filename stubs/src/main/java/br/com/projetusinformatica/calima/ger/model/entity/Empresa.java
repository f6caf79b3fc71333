package br.com.projetusinformatica.calima.ger.model.entity;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;

import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the host ERP's company entity. The phones are loaded with the company, since they
 * are read after the query's EntityManager is gone.
 */
@Getter
@Setter
@Entity
public class Empresa {

	@Id
	@GeneratedValue
	private Long id;
	private String ie;
	private String cnpj;
	private String razaoSocial;

	@OneToMany(fetch = FetchType.EAGER, cascade = CascadeType.ALL)
	@JoinColumn(name = "empresa_id")
	private List<EmpresaTelefone> telefones = new ArrayList<>();
}
