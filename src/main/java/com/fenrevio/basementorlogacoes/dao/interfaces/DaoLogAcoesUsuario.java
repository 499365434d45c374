/*
 * Contract for LogAcoesUsuario searches and for counts grouped by operation, class and user.
 */
package com.fenrevio.basementorlogacoes.dao.interfaces;

import com.fenrevio.basementorlogacoes.dao.DaoLogGenericEntity;
import com.fenrevio.basementorlogacoes.dto.DTOLogAcoesUsuarioStat;
import com.fenrevio.basementorlogacoes.model.LogAcoesUsuario;

import java.util.Date;
import java.util.List;

public interface DaoLogAcoesUsuario extends DaoLogGenericEntity<LogAcoesUsuario, Long> {

    /**
     * Takes the same parameters as DaoLogAcoes.getLogs, and each boolean turns its filter on.
     */
    List<LogAcoesUsuario> getLogs(
            boolean filtrarData,
            Date dataInicial,
            Date dataFinal,
            boolean filtrarUsuario,
            Long idUsuario,
            boolean filtrarRegistro,
            Long idRegistro,
            String path, String shortName);

    /**
     * Here the switches are Short values: 0 turns a filter off and any other value turns it on, as
     * the implementing query shows.
     */
    List<DTOLogAcoesUsuarioStat> getStats(
            Short filtrarData,
            Date dataInicial,
            Date dataFinal,
            Short filtrarUsuario,
            Long idUsuario,
            Short filtrarEntidade, String pathEntidade);

}
