/*
 * Reads DataTaskProcess rows by job-queue status, either through an HQL string or through a JPA
 * criteria query that can also limit dataCriacao to a range. Both methods use the inherited
 * session and build a new list on each call.
 */
package com.fenrevio.basementorlogacoes.dao.impl;

import com.fenrevio.basementor.constants.enums.jobqueue.ConstEnumJobQueueStatus;
import com.fenrevio.basementorlogacoes.dao.DaoLogGenericEntityImpl;
import com.fenrevio.basementorlogacoes.model.DataTaskProcess;
import com.fenrevio.basementortools.tools.methods.ToolMethods;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.springframework.stereotype.Repository;

@Repository
public class DaoDataTaskProcess extends DaoLogGenericEntityImpl<DataTaskProcess, Long> {
    
    public List<DataTaskProcess> getTarefas(ConstEnumJobQueueStatus status) {
        // The status is bound with the enum's getValue() result, while the criteria overload binds
        // getEnumId() instead.
        return query("from DataTaskProcess t where t.status=:status")
                .setParameter("status", status.getValue())
                .getResultList();
    }
    
    public List<DataTaskProcess> getTarefas(ConstEnumJobQueueStatus status, Short filtrarData, Date dataInicial, Date dataFinal) {
        CriteriaBuilder cb = getSession().getCriteriaBuilder();
        CriteriaQuery<DataTaskProcess> cq = cb.createQuery(DataTaskProcess.class);
        Root<DataTaskProcess> root = cq.from(DataTaskProcess.class);
        cq.select(root);
        List<Predicate> list = new LinkedList<>();
        list.add(cb.equal(root.get("status"), status.getEnumId()));
        // The date range is added only when ToolMethods.isEquals accepts filtrarData; otherwise
        // dataInicial and dataFinal are ignored and may be null.
        if (ToolMethods.isEquals(filtrarData)) {
            list.add(cb.between(root.get("dataCriacao"), dataInicial, dataFinal));
        }

        // The predicates handed to where are combined with AND, so a row must match the status
        // and, if added, the date range.
        cq.where(list.toArray(new Predicate[]{}));
        return getSession().createQuery(cq).getResultList();
    }
    
}
