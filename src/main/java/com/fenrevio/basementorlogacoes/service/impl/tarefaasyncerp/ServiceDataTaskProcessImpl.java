/*
 * Service for DataTaskProcess records, run under the transactionManagerLogAcoes transaction
 * manager, whose one query lists tasks by job-queue status. getDao casts the superclass's DAO back
 * to the DaoDataTaskProcess received by the constructor, so getTarefas can call that DAO's own
 * method.
 */
package com.fenrevio.basementorlogacoes.service.impl.tarefaasyncerp;

import com.fenrevio.basementor.constants.enums.jobqueue.ConstEnumJobQueueStatus;
import com.fenrevio.basementorlogacoes.dao.impl.DaoDataTaskProcess;
import com.fenrevio.basementorlogacoes.model.DataTaskProcess;
import com.fenrevio.basementorlogacoes.service.ServiceLogGenericEntityImpl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(transactionManager = "transactionManagerLogAcoes")
public class ServiceDataTaskProcessImpl extends ServiceLogGenericEntityImpl<DataTaskProcess, Long> {

    @Autowired
    public ServiceDataTaskProcessImpl(DaoDataTaskProcess genericDao) {
        super(genericDao);
    }

    @Override
    public DaoDataTaskProcess getDao() {
        return (DaoDataTaskProcess) super.getDao();
    }

    /**
     * The status goes to the DAO as given, and a null status is not checked here.
     */
    public List<DataTaskProcess> getTarefas(ConstEnumJobQueueStatus status) {
        return getDao().getTarefas(status);
    }
}
