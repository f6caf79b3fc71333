package br.com.projetusinformatica.calima;

import br.com.prisanor.giars.gerador.GeradorGIARS;
import br.com.prisanor.giars.gerador.ParametroGeradorGIARS;

import java.nio.file.Paths;
import java.sql.Date;

import javax.sql.DataSource;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;

/**
 * Stand-in for the host ERP: its Spring context over the database of the JDBC URL in the system
 * property giars.jdbc.url (by default an H2 file database in the working folder), and a main that
 * generates one GIA-RS file.
 * <p>
 * Arguments: idEmpresa, dtInicio and dtFim (yyyy-MM-dd), folder, file name and an optional
 * observação.
 */
@Configuration
@ComponentScan("br.com.prisanor.giars")
public class HostGIARS {

	@Bean
	public DataSource dataSource() {
		return new DriverManagerDataSource(System.getProperty("giars.jdbc.url", "jdbc:h2:./giars"));
	}

	@Bean
	public LocalContainerEntityManagerFactoryBean entityManagerFactory(final DataSource dataSource) {
		final LocalContainerEntityManagerFactoryBean fabrica = new LocalContainerEntityManagerFactoryBean();
		fabrica.setDataSource(dataSource);
		fabrica.setPackagesToScan(HostGIARS.class.getPackage().getName());
		fabrica.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
		fabrica.getJpaPropertyMap().put("hibernate.hbm2ddl.auto", "update");
		return fabrica;
	}

	public static void main(final String[] args) throws Exception {
		try (AnnotationConfigApplicationContext contexto = new AnnotationConfigApplicationContext(HostGIARS.class)) {
			final GeradorGIARS gerador = contexto.getBean(GeradorGIARS.class);
			gerador.init(args[4], args[3]);
			final ParametroGeradorGIARS parametro = new ParametroGeradorGIARS();
			parametro.setIdEmpresa(Long.valueOf(args[0]));
			parametro.setDtInicio(Date.valueOf(args[1]));
			parametro.setDtFim(Date.valueOf(args[2]));
			parametro.setObservacao(args.length > 5 ? args[5] : null);
			gerador.gerar(parametro);
			System.out.println(Paths.get(gerador.getFilePath(), gerador.getFileName()));
		}
	}
}
