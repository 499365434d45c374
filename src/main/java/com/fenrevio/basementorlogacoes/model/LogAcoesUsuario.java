/*
 * JPA entity on LOG_ACOES_USUARIO recording one user action: the user id, a timestamp, a
 * description, the affected entity's id and class path, an operation-type code and free-text
 * details. As in DetalheLog, annotations sit on getters, so the provider uses property access.
 * Equality goes through ToolBaseMethodsVO.equalsVO, and the hash code uses only the identifier.
 * toString renders the description, the user id and the date formatted by ToolDate.dateToStr.
 */
package com.fenrevio.basementorlogacoes.model;

import com.fenrevio.basementortools.tools.date.ToolDate;
import com.fenrevio.basementortools.tools.vo.ToolBaseMethodsVO;

import java.io.Serializable;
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
@Table(name = "LOG_ACOES_USUARIO")
public class LogAcoesUsuario implements Serializable {

    /**
     * Fields carry no annotations; the mapping is read through the getters below.
     */
    private Long identificador;
    private Long idUsuario;
    private Date dataLog;
    private String descricao;
    private Long idEntidade;
    private String pathClass;

    /**
     * Stored as a raw Short code; nothing in this class converts it to or from an enum.
     */
    private Short tipoOperacaoLog;

    /**
     * No relation to DetalheLog is mapped in this class; details travel as plain text in the
     * DETALHES column.
     */
    private String detalhes;

    @Id
    @Column(name = "ID_LOG_ACOES_USUARIO")
    @GeneratedValue(generator = "sequence", strategy = GenerationType.AUTO)
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_LOG_ACOES_USUARIO")
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * TIMESTAMP keeps the time of day as well as the date. Unlike DataTaskProcess, there is no
     * default, so dataLog stays null until set.
     */
    @Column(name = "DATA_LOG")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDataLog() {
        return dataLog;
    }

    public void setDataLog(Date dataLog) {
        this.dataLog = dataLog;
    }

    @Column(name = "DESCRICAO")
    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Column(name = "ID_USUARIO")
    public Long getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Long idUsuario) {
        this.idUsuario = idUsuario;
    }

    @Column(name = "ID_ENTIDADE")
    public Long getIdEntidade() {
        return idEntidade;
    }

    public void setIdEntidade(Long idEntidade) {
        this.idEntidade = idEntidade;
    }

    @Column(name = "PATH_CLASS")
    public String getPathClass() {
        return pathClass;
    }

    public void setPathClass(String pathClass) {
        this.pathClass = pathClass;
    }

    @Override
    public boolean equals(Object other) {
        return ToolBaseMethodsVO.equalsVO(this, other);
    }

    @Override
    public String toString() {
        // Arguments fill {0} description, {1} user id and {2} the log date as text, in that order.
        return ToolBaseMethodsVO.toString("Recurso: {0} Usuario: {1} Data: {2}",
                new Object[]{getDescricao(), getIdUsuario(), ToolDate.dateToStr(getDataLog())});
    }

    /**
     * Only the identifier feeds the hash, so it changes once the sequence assigns the key.
     */
    @Override
    public int hashCode() {
        return ToolBaseMethodsVO.hashCode(getIdentificador());
    }

    @Column(name = "TIPO_OPERACAO_LOG")
    public Short getTipoOperacaoLog() {
        return tipoOperacaoLog;
    }

    public void setTipoOperacaoLog(Short tipoOperacaoLog) {
        this.tipoOperacaoLog = tipoOperacaoLog;
    }

    @Column(name = "DETALHES")
    public String getDetalhes() {
        return detalhes;
    }

    public void setDetalhes( String detalhes ) {
        this.detalhes = detalhes;
    }

}
