/*
 * Maps one row of WEBHOOK_LOG, a received webhook identified by its synchronization code, with the
 * platform and processing status as short codes. Ids come from the sequence GEN_WEBHOOK_LOG.
 */
package com.fenrevio.basementorlogacoes.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * status holds a code of EnumConstStatusWebhook; plataforma is a bare code.
 */
@Entity
@Table(name = "WEBHOOK_LOG")
public class WebhookLog {

    /**
     * Null until saved; Hibernate assigns it from GEN_WEBHOOK_LOG.
     */
    @Id
    @Column(name = "ID_WEBHOOK_LOG")
    @GeneratedValue(generator = "sequence", strategy = GenerationType.AUTO)
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_WEBHOOK_LOG")
    private Long identificador;
    /**
     * saveIfNotExists keeps a single row per code; a second save with the same code returns the
     * stored row's id.
     */
    @Column(name = "CODIGO_SINCRONIZACAO")
    private String codigoSincronizacao;
    /**
     * findWebhookNaoProcessados filters on this value, so rows of other platforms are left out.
     */
    @Column(name = "PLATAFORMA")
    private Short plataforma;
    /**
     * The tests store 0 for a pending webhook and PROCESSADO's value for a finished one; only the
     * pending rows come back.
     */
    @Column(name = "STATUS")
    private Short status;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador( Long identificador ) {
        this.identificador = identificador;
    }

    public String getCodigoSincronizacao() {
        return codigoSincronizacao;
    }

    public void setCodigoSincronizacao( String codigoSincronizacao ) {
        this.codigoSincronizacao = codigoSincronizacao;
    }

    public Short getPlataforma() {
        return plataforma;
    }

    public void setPlataforma( Short plataforma ) {
        this.plataforma = plataforma;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus( Short status ) {
        this.status = status;
    }
}
