/*
 * Service for LogError records, run under the transactionManagerLogAcoes transaction manager, that
 * forwards date-range queries and the removal of old entries to DaoLogErrosImpl. The superclass
 * keeps the DAO given to the constructor, and each method casts it back to that class.
 */
package com.fenrevio.basementorlogacoes.service.impl.logerror;

import com.fenrevio.basementorlogacoes.dao.impl.DaoLogErrosImpl;
import com.fenrevio.basementorlogacoes.model.LogError;
import com.fenrevio.basementorlogacoes.service.ServiceLogGenericEntityImpl;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(transactionManager = "transactionManagerLogAcoes")
public class ServiceLogErrosImpl extends ServiceLogGenericEntityImpl<LogError, Long> {

    public ServiceLogErrosImpl(DaoLogErrosImpl dao) {
        super(dao);
    }

    public List<LogError> getLogs(Date dataInicial, Date dataFinal, boolean filtrarUsuario, Long idUsuario, boolean filtrarRecurso, Long idRecurso) {
        return ((DaoLogErrosImpl) getDao()).getLogs(dataInicial, dataFinal, filtrarUsuario, idUsuario, filtrarRecurso, idRecurso);
    }

    /**
     * The cutoff date is passed on unchanged, so which entries count as earlier is decided by the
     * DAO.
     */
    public void deleteLogBeforeThan(Date dataLimite) {
        ((DaoLogErrosImpl) getDao()).deleteLogBeforeThan(dataLimite);
    }

}
