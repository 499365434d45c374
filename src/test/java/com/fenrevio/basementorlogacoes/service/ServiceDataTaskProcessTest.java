/*
 * Checks task storage and lookup by status against the real log database, through the service and
 * directly through the DAO. The database is shared with earlier runs, so assertions look for this
 * test's ids with contains rather than expecting exact lists.
 */
package com.fenrevio.basementorlogacoes.service;

import static com.fenrevio.basementor.constants.enums.jobqueue.ConstEnumJobQueueStatus.NAO_PROCESSADO;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrevio.basementorlogacoes.ConfigLogAcoes;
import com.fenrevio.basementorlogacoes.dao.impl.DaoDataTaskProcess;
import com.fenrevio.basementorlogacoes.model.DataTaskProcess;
import com.fenrevio.basementorlogacoes.service.impl.tarefaasyncerp.ServiceDataTaskProcessImpl;

import java.sql.Timestamp;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

@SpringJUnitConfig(ConfigLogAcoes.class)
class ServiceDataTaskProcessTest {

    @Autowired
    ServiceDataTaskProcessImpl service;

    @Autowired
    DaoDataTaskProcess dao;

    @Autowired
    PlatformTransactionManager transactionManagerLogAcoes;

    @Test
    void getTarefasReturnsOnlyTasksWithTheStatus() {
        DataTaskProcess pending = task(NAO_PROCESSADO.getValue(), "2013-01-01 10:00:00");
        // Status 5 is simply a value other than NAO_PROCESSADO, so this row must be left out.
        DataTaskProcess other = task((short) 5, "2013-01-01 10:00:00");
        // Saving fills each task's generated id, which the assertions below read from the same
        // objects.
        service.saveOrUpdate(List.of(pending, other));

        List<Long> ids = ids(service.getTarefas(NAO_PROCESSADO));

        assertTrue(ids.contains(pending.getIdentificador()));
        assertFalse(ids.contains(other.getIdentificador()));
    }

    @Test
    void newTaskStartsUnprocessedWithNoAttempts() {
        DataTaskProcess task = new DataTaskProcess();
        service.saveOrUpdate(List.of(task));

        assertTrue(ids(service.getTarefas(NAO_PROCESSADO)).contains(task.getIdentificador()));
        // The service gives a new task a status that getTarefas(NAO_PROCESSADO) finds and sets its
        // attempt count to 0.
        assertEquals((short) 0, task.getTentativas());
    }

    @Test
    void daoGetTarefasAppliesTheDateRangeOnlyWhenFlagged() {
        DataTaskProcess inside = task(NAO_PROCESSADO.getValue(), "2013-03-10 10:00:00");
        DataTaskProcess outside = task(NAO_PROCESSADO.getValue(), "2013-04-10 10:00:00");
        service.saveOrUpdate(List.of(inside, outside));
        Timestamp from = Timestamp.valueOf("2013-03-01 00:00:00");
        Timestamp to = Timestamp.valueOf("2013-03-31 00:00:00");
        // The DAO works on the current session, so its calls must run inside a transaction of
        // transactionManagerLogAcoes.
        TransactionTemplate tx = new TransactionTemplate(transactionManagerLogAcoes);

        // Flag 1 applies the range. The 10 March task falls between 1 and 31 March, but the 10
        // April task does not, so only the first comes back.
        assertEquals(ids(List.of(inside)), tx.execute(s -> ids(dao.getTarefas(NAO_PROCESSADO, (short) 1, from, to))));
        // Flag 0 ignores the dates, so both tasks are returned. Rows from other runs may also
        // appear, which is why containsAll is used.
        assertTrue(tx.execute(s -> ids(dao.getTarefas(NAO_PROCESSADO, (short) 0, from, to))).containsAll(ids(List.of(inside, outside))));
    }

    private static DataTaskProcess task(Short status, String dataCriacao) {
        DataTaskProcess t = new DataTaskProcess();
        t.setStatus(status);
        t.setDataCriacao(Timestamp.valueOf(dataCriacao));
        return t;
    }

    private static List<Long> ids(List<DataTaskProcess> tasks) {
        return tasks.stream().map(DataTaskProcess::getIdentificador).collect(Collectors.toList());
    }
}
