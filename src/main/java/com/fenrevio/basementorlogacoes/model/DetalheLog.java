/*
 * JPA entity on detalhe_log holding one changed item: a description with its current and previous
 * values. Annotations sit on getters, so the provider uses property access. Equality is delegated
 * to ToolBaseMethodsVO.equalsVO, while the hash code is built only from the identifier.
 */
package com.fenrevio.basementorlogacoes.model;

import com.fenrevio.basementortools.tools.vo.ToolBaseMethodsVO;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "detalhe_log")
public class DetalheLog implements Serializable {

    private Long identificador;
    private String descricao;
    private String valor;

    private String valorAnterior;

    @Id
    @Column(name = "ID_detalhe_LOG")
    @GeneratedValue(generator = "sequence", strategy = GenerationType.AUTO)
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_detalhe_log")
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Column(name = "descricao")
    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    @Column(name = "valor_anterior")
    public String getValorAnterior() {
        return valorAnterior;
    }

    public void setValorAnterior(String valorAnterior) {
        this.valorAnterior = valorAnterior;
    }

    @Override
    public boolean equals(Object other) {
        return ToolBaseMethodsVO.equalsVO(this, other);
    }

    @Override
    public String toString() {
        return ToolBaseMethodsVO.toString("{0} Valor Ant.: {1} Valor Atual: {2}",
                new Object[]{getDescricao(), getValorAnterior(), getValor()});
    }

    /**
     * Depends only on the identifier, so the hash changes when the sequence assigns one at
     * persist.
     */
    @Override
    public int hashCode() {
        return ToolBaseMethodsVO.hashCode(getIdentificador());
    }
}
