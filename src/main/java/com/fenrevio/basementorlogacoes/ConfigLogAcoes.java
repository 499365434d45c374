/*
 * Builds the Spring wiring for the log database from the settings in ProjectProperties. The wiring
 * is a DataSource from the URL setting, a Hibernate session factory over the model package, and a
 * Hibernate transaction manager over that factory. Spring passes the DataSource bean into the
 * session factory method, and the SessionFactory produced by that factory bean into the
 * transaction manager, so the three are created in that order. Every bean reads from the single
 * Properties object held in the field.
 */
package com.fenrevio.basementorlogacoes;

import java.util.Properties;

import javax.sql.DataSource;

import org.hibernate.SessionFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Spring configuration of the module, built from ProjectProperties. Class proxies, because some
 * services are reached only through their classes.
 */
@Configuration
@ComponentScan("com.fenrevio.basementorlogacoes")
@EnableTransactionManagement(proxyTargetClass = true)
public class ConfigLogAcoes {

    /**
     * Read once, when the configuration instance is created and before any bean method runs.
     */
    private final Properties props = ProjectProperties.getProperties();

    @Bean
    public DataSource dataSourceLogAcoes() {
        // DriverManagerDataSource opens a new JDBC connection on every getConnection call and
        // keeps no pool; only the URL is given to it.
        return new DriverManagerDataSource(props.getProperty(ProjectProperties.URL_DB_LOG));
    }

    @Bean
    public LocalSessionFactoryBean sessionFactoryLogAcoes(DataSource dataSourceLogAcoes) {
        LocalSessionFactoryBean factory = new LocalSessionFactoryBean();
        factory.setDataSource(dataSourceLogAcoes);
        // Hibernate finds the mapped entities (Log, LogError, WebhookLog and the others in that
        // package) by scanning this package.
        factory.setPackagesToScan("com.fenrevio.basementorlogacoes.model");
        Properties hibernate = new Properties();
        // Each constant serves both as the key in the project file and as the Hibernate setting
        // name. Properties.put rejects a null value with NullPointerException, so a key missing
        // from the file stops this bean from being built. An empty value, as the first run writes,
        // passes.
        hibernate.put(ProjectProperties.SHOW_SQL, props.getProperty(ProjectProperties.SHOW_SQL));
        hibernate.put(ProjectProperties.FORMAT_SQL, props.getProperty(ProjectProperties.FORMAT_SQL));
        factory.setHibernateProperties(hibernate);
        return factory;
    }

    @Bean
    public HibernateTransactionManager transactionManagerLogAcoes(SessionFactory sessionFactoryLogAcoes) {
        // The parameter receives the SessionFactory built by the factory bean above. Each
        // transaction gets its own bound session, and DaoLogGenericEntityImpl.getCurrentSession
        // depends on that binding.
        return new HibernateTransactionManager(sessionFactoryLogAcoes);
    }
}
