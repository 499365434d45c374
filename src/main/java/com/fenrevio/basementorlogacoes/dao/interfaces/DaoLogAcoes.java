/*
 * Contract for searching Log entries with optional date, user and record filters, each switched on
 * by its own boolean.
 */
package com.fenrevio.basementorlogacoes.dao.interfaces;

import com.fenrevio.basementorlogacoes.dao.DaoLogGenericEntity;
import com.fenrevio.basementorlogacoes.model.Log;

import java.util.Date;
import java.util.List;

public interface DaoLogAcoes extends DaoLogGenericEntity<Log, Long> {

    /**
     * path and shortName are both compared with the stored class path, and a match on either one
     * is enough.
     */
    List<Log> getLogs(
            boolean filtrarData,
            Date dataInicial,
            Date dataFinal,
            boolean filtrarUsuario,
            Long idUsuario,
            boolean filtrarRegistro,
            Long idRegistro,
            String path, String shortName);
}
