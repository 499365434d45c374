/*
 * Reads and purges LogError entries. getLogs always limits dataEvento to the given range and can
 * also filter by user and resource, while deleteLogBeforeThan removes old entries in one bulk
 * statement.
 */
package com.fenrevio.basementorlogacoes.dao.impl;

import com.fenrevio.basementorlogacoes.dao.DaoLogGenericEntityImpl;
import com.fenrevio.basementorlogacoes.model.LogError;

import java.util.Date;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaDelete;
import javax.persistence.criteria.Root;

import org.hibernate.Criteria;
import org.springframework.stereotype.Repository;

@Repository
public class DaoLogErrosImpl extends DaoLogGenericEntityImpl<LogError, Long> {
    
    public List<LogError> getLogs(Date dataInicial, Date dataFinal, boolean filtrarUsuario, Long idUsuario, boolean filtrarRecurso, Long idRecurso) {
        Criteria crit = criteria();
        // Unlike the other log searches, the date range here is always applied, so both bounds
        // must be supplied.
        crit.add(between("dataEvento", dataInicial, dataFinal));
        if (filtrarUsuario) {
            crit.add(eq("idUsuario", idUsuario));
        }
        if (filtrarRecurso) {
            crit.add(eq("recurso", idRecurso));
        }
        orderDesc(crit, "dataEvento");
        return toList(crit);
    }
    
    public void deleteLogBeforeThan(Date dataLimite) {
        CriteriaBuilder cb = getSession().getEntityManagerFactory().getCriteriaBuilder();
        CriteriaDelete<LogError> delete = cb.createCriteriaDelete(LogError.class);

        Root e = delete.from(LogError.class);
        // lessThanOrEqualTo also removes entries whose dataEvento equals dataLimite exactly.
        delete.where(cb.lessThanOrEqualTo(e.get("dataEvento"), dataLimite));
        
        // This runs as a single bulk delete, so LogError instances already loaded in the session
        // are not updated, and a transaction must be active.
        getSession().createQuery(delete).executeUpdate();
    }
}
