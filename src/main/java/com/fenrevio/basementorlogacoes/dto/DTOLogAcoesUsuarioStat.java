/*
 * Mutable bean pairing an operation type, an entity path and a user identifier with a Long count.
 * It holds no logic, and every field stays null until its setter runs.
 */
package com.fenrevio.basementorlogacoes.dto;

public class DTOLogAcoesUsuarioStat {

    private Short tipoOperacao;
    private String pathEntidade;
    private Long usuarioIdentificador;

    /**
     * Boxed Long, so a row whose count was never set reads as null rather than zero.
     */
    private Long quantidade;

    public Short getTipoOperacao() {
        return tipoOperacao;
    }

    public void setTipoOperacao( Short tipoOperacao ) {
        this.tipoOperacao = tipoOperacao;
    }

    public String getPathEntidade() {
        return pathEntidade;
    }

    public void setPathEntidade( String pathEntidade ) {
        this.pathEntidade = pathEntidade;
    }

    public Long getUsuarioIdentificador() {
        return usuarioIdentificador;
    }

    public void setUsuarioIdentificador( Long usuarioIdentificador ) {
        this.usuarioIdentificador = usuarioIdentificador;
    }

    public Long getQuantidade() {
        return quantidade;
    }

    public void setQuantidade( Long quantidade ) {
        this.quantidade = quantidade;
    }
}
