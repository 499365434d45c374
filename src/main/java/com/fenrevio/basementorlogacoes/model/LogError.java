/*
 * Maps one row of LOG_ERRO, an error event with its time, user id and resource. Ids come from the
 * sequence GEN_LOG_ERRO, and the remaining members are plain accessors.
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

@Entity
@Table(name = "LOG_ERRO")
public class LogError {

    /**
     * Null until saved; Hibernate fills it from GEN_LOG_ERRO on the same instance.
     */
    @Id
    @Column(name = "ID_LOG_ERRO")
    @GeneratedValue(generator = "sequence", strategy = GenerationType.AUTO)
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_LOG_ERRO")
    private Long identificador;
    /**
     * The time that getLogs filters and sorts by, and that deleteLogBeforeThan compares against.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EVENTO")
    private Date dataEvento;
    @Column(name = "ID_USUARIO")
    private Long idUsuario;
    /**
     * A number here, unlike the text resource in Log; the tests filter on it with values such as
     * 100L.
     */
    @Column(name = "RECURSO")
    private Long recurso;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador( Long identificador ) {
        this.identificador = identificador;
    }

    public Date getDataEvento() {
        return dataEvento;
    }

    public void setDataEvento( Date dataEvento ) {
        this.dataEvento = dataEvento;
    }

    public Long getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario( Long idUsuario ) {
        this.idUsuario = idUsuario;
    }

    public Long getRecurso() {
        return recurso;
    }

    public void setRecurso( Long recurso ) {
        this.recurso = recurso;
    }
}
