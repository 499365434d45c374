/*
 * JPA entity on DATA_TASK_PROCESS holding one job-queue record: a payload text, accumulated
 * messages, a status code, a source type, an attempt counter with its limit, and a creation
 * timestamp. Mapping annotations sit on the fields, so the provider reads and writes the fields
 * directly. Defaults are applied when the object is built, so a freshly constructed instance is
 * ready to save as an unprocessed smart-component job.
 */
package com.fenrevio.basementorlogacoes.model;

import com.fenrevio.basementor.constants.enums.jobqueue.ConstEnumJobQueueStatus;
import com.fenrevio.basementor.constants.enums.jobqueue.ConstEnumJobQueueType;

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
@Table(name = "DATA_TASK_PROCESS")
public class DataTaskProcess {

    /**
     * The key comes from the GEN_DATA_TASK_PROCESS sequence and stays null until the provider
     * assigns it on persist.
     */
    @Id
    @Column(nullable = false, name = "ID_DATA_TASK_PROCESS")
    @GeneratedValue(generator = "sequence", strategy = GenerationType.AUTO)
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_DATA_TASK_PROCESS")
    private Long identificador;
    @Column(name = "payload")
    private String payload;
    @Column(name = "messages")
    private String messages;
    /**
     * Starts as the NAO_PROCESSADO code, so a new record needs no explicit status before saving.
     */
    @Column(name = "status")
    private Short status = ConstEnumJobQueueStatus.NAO_PROCESSADO.getValue();
    @Column(name = "SOURCE_TYPE")
    private Short sourceType;
    /**
     * Starts at 0 against a limit of 3; this class never increments or compares them, so callers
     * own the retry rule.
     */
    @Column(name = "tentativas")
    private Short tentativas = 0;
    @Column(name = "numero_max_tentativas")
    private Short numeroMaximoTentativas = 3;
    /**
     * Captured when the object is constructed, not when it is persisted, so a record built now and
     * saved later keeps the construction time.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "data_criacao")
    private Date dataCriacao = new Date();

    /**
     * Every instance starts as SMART_COMPONENT; other sources must call setSourceType after
     * construction.
     */
    public DataTaskProcess() {
        this.sourceType = ConstEnumJobQueueType.SMART_COMPONENT.getValue();
    }

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador( Long identificador ) {
        this.identificador = identificador;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload( String payload ) {
        this.payload = payload;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages( String messages ) {
        this.messages = messages;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus( Short status ) {
        this.status = status;
    }

    public Short getSourceType() {
        return sourceType;
    }

    public void setSourceType( Short sourceType ) {
        this.sourceType = sourceType;
    }

    public Short getTentativas() {
        return tentativas;
    }

    public void setTentativas( Short tentativas ) {
        this.tentativas = tentativas;
    }

    public Short getNumeroMaximoTentativas() {
        return numeroMaximoTentativas;
    }

    public void setNumeroMaximoTentativas( Short numeroMaximoTentativas ) {
        this.numeroMaximoTentativas = numeroMaximoTentativas;
    }

    public Date getDataCriacao() {
        return dataCriacao;
    }

    public void setDataCriacao( Date dataCriacao ) {
        this.dataCriacao = dataCriacao;
    }
}
