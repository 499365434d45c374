/*
 * Checks the error log service on LogError rows. getLogs takes a date range plus optional user and
 * resource filters and returns the newest rows first, while deleteLogBeforeThan removes rows up to
 * a cutoff time.
 */
package com.fenrevio.basementorlogacoes.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenrevio.basementorlogacoes.ConfigLogAcoes;
import com.fenrevio.basementorlogacoes.model.LogError;
import com.fenrevio.basementorlogacoes.service.impl.logerror.ServiceLogErrosImpl;

import java.sql.Timestamp;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(ConfigLogAcoes.class)
class ServiceLogErrosTest {

    @Autowired
    ServiceLogErrosImpl service;

    @Test
    void getLogsFiltersByDateUserAndResourceNewestFirst() {
        LogError a = erro("2014-01-01 10:00:00", 1L, 100L);
        LogError b = erro("2014-01-02 10:00:00", 2L, 100L);
        LogError c = erro("2014-01-03 10:00:00", 1L, 200L);
        LogError outside = erro("2014-02-01 10:00:00", 1L, 100L);
        service.saveOrUpdate(List.of(a, b, c, outside));

        Timestamp from = Timestamp.valueOf("2014-01-01 00:00:00");
        Timestamp to = Timestamp.valueOf("2014-01-31 00:00:00");
        // The February row falls outside the January range, and the rest come newest first: c, b,
        // a.
        assertEquals(ids(List.of(c, b, a)), ids(service.getLogs(from, to, false, null, false, null)));
        // User 1 keeps c and a.
        assertEquals(ids(List.of(c, a)), ids(service.getLogs(from, to, true, 1L, false, null)));
        // Resource 100 keeps b and a; c has 200.
        assertEquals(ids(List.of(b, a)), ids(service.getLogs(from, to, false, null, true, 100L)));
    }

    @Test
    void deleteLogBeforeThanRemovesUpToAndIncludingTheDate() {
        LogError later = erro("2001-01-03 10:00:00", 1L, 1L);
        service.saveOrUpdate(List.of(erro("2001-01-01 10:00:00", 1L, 1L), erro("2001-01-02 10:00:00", 1L, 1L), later));

        // Removes the row stamped exactly at the cutoff as well as the earlier one.
        service.deleteLogBeforeThan(Timestamp.valueOf("2001-01-02 10:00:00"));

        // The wide 2000–2001 range catches only this test's rows, and only the 3 January row
        // remains.
        assertEquals(ids(List.of(later)), ids(service.getLogs(Timestamp.valueOf("2000-01-01 00:00:00"), Timestamp.valueOf("2001-12-31 00:00:00"), false, null, false, null)));
    }

    private static LogError erro(String dataEvento, Long idUsuario, Long recurso) {
        LogError e = new LogError();
        e.setDataEvento(Timestamp.valueOf(dataEvento));
        e.setIdUsuario(idUsuario);
        e.setRecurso(recurso);
        return e;
    }

    private static List<Long> ids(List<LogError> logs) {
        return logs.stream().map(LogError::getIdentificador).collect(Collectors.toList());
    }
}
