/*
 * Implements the DaoLogAcoes search over Log entries by stacking optional Hibernate criteria for
 * date, record and user. It then adds a class filter that is always applied and orders the rows
 * through orderDesc on dataCadastro.
 */
package com.fenrevio.basementorlogacoes.dao.impl;

import com.fenrevio.basementorlogacoes.dao.DaoLogGenericEntityImpl;
import com.fenrevio.basementorlogacoes.dao.interfaces.DaoLogAcoes;
import com.fenrevio.basementorlogacoes.model.Log;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.springframework.stereotype.Repository;

@Repository
public class DaoLogAcoesImpl extends DaoLogGenericEntityImpl<Log, Long> implements DaoLogAcoes {

    @Override
    public List<Log> getLogs(boolean filtrarData, Date dataInicial, Date dataFinal, boolean filtrarUsuario, Long idUsuario, boolean filtrarRegistro, Long idRegistro, String path, String shortName) {
        Criteria crit = criteria();
        if (filtrarData) {
            crit.add(between("dataCadastro", dataInicial, dataFinal));
        }
        if (filtrarRegistro) {
            // idRegistro is compared as text, so 42 is matched as the string "42".
            crit.add(eq("idRegistro", String.valueOf(idRegistro)));
        }
        if (filtrarUsuario) {
            crit.add(eq("idUsuario", idUsuario));
        }
        // Always applied: a row matches if pathClass equals either the full path or the short
        // name, so entries stored under either form are found.
        crit.add(
                or(
                        eq("pathClass", path),
                        eq("pathClass", shortName)
                )
        );
        orderDesc(crit, "dataCadastro");
        return toList(crit);
    }

}
