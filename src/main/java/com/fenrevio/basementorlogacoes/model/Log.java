/*
 * Maps one row of LOG_ACOES, an action record holding a timestamp, a description, the user's name
 * and id, a resource, the affected record's id and a class path. Ids come from the sequence
 * GEN_LOG_ACOES, and the remaining members are plain accessors.
 */
package com.fenrevio.basementorlogacoes.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An action log. idRegistro is kept as text, and DaoLogAcoesImpl compares it as such.
 */
@Entity
@Table(name = "LOG_ACOES")
public class Log {

    /**
     * Null until saveOrUpdate. On save, Hibernate assigns the next value of GEN_LOG_ACOES to this
     * same instance, and the tests read it back from there.
     */
    @Id
    @Column(name = "ID_LOG_ACOES")
    @GeneratedValue(generator = "sequence", strategy = GenerationType.AUTO)
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_LOG_ACOES")
    private Long identificador;
    /**
     * TIMESTAMP keeps both date and time; getLogs sorts on this column, newest first.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;
    @Column(name = "DESCRICAO")
    private String descricao;
    /**
     * Free text; gravarLog fills it from its first argument, as the example shows with "maria".
     */
    @Column(name = "NOME_USUARIO")
    private String nomeUsuario;
    @Column(name = "RECURSO")
    private String recurso;
    /**
     * Stored as text. The tests filter with the number 7L and find a row saved with "7".
     */
    @Column(name = "ID_REGISTRO")
    private String idRegistro;
    @Column(name = "ID_USUARIO")
    private Long idUsuario;
    /**
     * getLogs matches this against the names it receives, which may be a dotted path or a short
     * name.
     */
    @Column(name = "PATH_CLASS")
    private String pathClass;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador( Long identificador ) {
        this.identificador = identificador;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro( Date dataCadastro ) {
        this.dataCadastro = dataCadastro;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao( String descricao ) {
        this.descricao = descricao;
    }

    public String getNomeUsuario() {
        return nomeUsuario;
    }

    public void setNomeUsuario( String nomeUsuario ) {
        this.nomeUsuario = nomeUsuario;
    }

    public String getRecurso() {
        return recurso;
    }

    public void setRecurso( String recurso ) {
        this.recurso = recurso;
    }

    public String getIdRegistro() {
        return idRegistro;
    }

    public void setIdRegistro( String idRegistro ) {
        this.idRegistro = idRegistro;
    }

    public Long getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario( Long idUsuario ) {
        this.idUsuario = idUsuario;
    }

    public String getPathClass() {
        return pathClass;
    }

    public void setPathClass( String pathClass ) {
        this.pathClass = pathClass;
    }
}
