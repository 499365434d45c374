/*
 * Checks the user action log service. getLogs widens a date range to whole days and can filter by
 * user, entity or path, returning the newest rows first. getStats groups counts by operation, path
 * and user, and each group is rendered as "operation path user = count" for comparison.
 */
package com.fenrevio.basementorlogacoes.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrevio.basementorlogacoes.ConfigLogAcoes;
import com.fenrevio.basementorlogacoes.dto.DTOLogAcoesUsuarioStat;
import com.fenrevio.basementorlogacoes.model.LogAcoesUsuario;
import com.fenrevio.basementorlogacoes.service.impl.logusuario.ServiceLogAcoesUsuarioImpl;

import java.sql.Timestamp;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(ConfigLogAcoes.class)
class ServiceLogAcoesUsuarioTest {

    @Autowired
    ServiceLogAcoesUsuarioImpl service;

    @Test
    void getLogsCoversWholeDaysAndFiltersNewestFirst() {
        LogAcoesUsuario firstDay = log("2011-05-01 09:00:00", 1L, 10L, "usuario.Pedido", (short) 1);
        LogAcoesUsuario lastDay = log("2011-05-10 18:00:00", 2L, 20L, "Pedido", (short) 1);
        LogAcoesUsuario after = log("2011-05-11 00:30:00", 1L, 10L, "usuario.Pedido", (short) 1);
        LogAcoesUsuario otherPath = log("2011-05-05 10:00:00", 1L, 10L, "usuario.Outro", (short) 1);
        // The rows use unique path names, so other rows in the database do not match these
        // filters.
        service.saveOrUpdate(List.of(firstDay, lastDay, after, otherPath));

        Timestamp from = Timestamp.valueOf("2011-05-01 12:00:00");
        Timestamp to = Timestamp.valueOf("2011-05-10 08:00:00");
        // The range runs from midday 1 May to 08:00 on 10 May, yet the 09:00 row of 1 May and the
        // 18:00 row of 10 May are both included. The 00:30 row of 11 May is not, so each bound
        // covers its whole day.
        assertEquals(ids(List.of(lastDay, firstDay)), ids(service.getLogs(true, from, to, false, null, false, null, "usuario.Pedido", "Pedido")));
        // No flags set, so all three rows under either name come back, newest first.
        assertEquals(ids(List.of(after, lastDay, firstDay)), ids(service.getLogs(false, null, null, false, null, false, null, "usuario.Pedido", "Pedido")));
        // User 2 owns only the row saved as "Pedido".
        assertEquals(ids(List.of(lastDay)), ids(service.getLogs(false, null, null, true, 2L, false, null, "usuario.Pedido", "Pedido")));
        // Entity 10 belongs to the two "usuario.Pedido" rows.
        assertEquals(ids(List.of(after, firstDay)), ids(service.getLogs(false, null, null, false, null, true, 10L, "usuario.Pedido", "Pedido")));
        // The dotted name alone drops the short-name row, which belongs to user 2.
        assertEquals(ids(List.of(after, firstDay)), ids(service.getLogs(false, null, null, false, null, false, null, "usuario.Pedido")));
    }

    @Test
    void getStatsCountsByOperationPathAndUser() {
        service.saveOrUpdate(List.of(log("2012-01-01 10:00:00", 1L, 1L, "stats.A", (short) 1),
                log("2012-01-02 10:00:00", 1L, 2L, "stats.A", (short) 1),
                log("2012-01-03 10:00:00", 2L, 3L, "stats.A", (short) 1),
                log("2012-01-04 10:00:00", 1L, 4L, "stats.A", (short) 2),
                log("2012-06-01 23:00:00", 1L, 5L, "stats.B", (short) 1)));

        // With the path filter on for stats.A, the groups are: operation 1 by user 1 twice, giving
        // "1 stats.A 1 = 2"; operation 1 by user 2 once; and operation 2 by user 1 once. The
        // stats.B row is excluded.
        Set<String> byPath = stats(service.getStats((short) 0, null, null, (short) 0, null, (short) 1, "stats.A"));
        assertEquals(Set.of("1 stats.A 1 = 2", "1 stats.A 2 = 1", "2 stats.A 1 = 1"), byPath);
        // The user flag set to 1 with user 2 leaves only that user's single group.
        assertEquals(Set.of("1 stats.A 2 = 1"), stats(service.getStats((short) 0, null, null, (short) 1, 2L, (short) 1, "stats.A")));
        Timestamp day = Timestamp.valueOf("2012-06-01 08:00:00");
        // A range whose start and end are both 08:00 on 1 June still includes the 23:00 row,
        // because the day is covered in full.
        assertEquals(Set.of("1 stats.B 1 = 1"), stats(service.getStats((short) 1, day, day, (short) 0, null, (short) 0, null)));

        // With no filters, the result also holds groups from other rows, so the test checks
        // membership rather than equality.
        Set<String> all = stats(service.getStats((short) 0, null, null, (short) 0, null, (short) 0, null));
        assertTrue(all.containsAll(byPath));
        assertTrue(all.contains("1 stats.B 1 = 1"));
    }

    private static LogAcoesUsuario log(String dataLog, Long idUsuario, Long idEntidade, String pathClass, Short tipoOperacao) {
        LogAcoesUsuario l = new LogAcoesUsuario();
        l.setDataLog(Timestamp.valueOf(dataLog));
        l.setIdUsuario(idUsuario);
        l.setIdEntidade(idEntidade);
        l.setPathClass(pathClass);
        l.setTipoOperacaoLog(tipoOperacao);
        return l;
    }

    private static List<Long> ids(List<LogAcoesUsuario> logs) {
        return logs.stream().map(LogAcoesUsuario::getIdentificador).collect(Collectors.toList());
    }

    private static Set<String> stats(List<DTOLogAcoesUsuarioStat> stats) {
        return stats.stream()
                .map(s -> s.getTipoOperacao() + " " + s.getPathEntidade() + " " + s.getUsuarioIdentificador() + " = " + s.getQuantidade())
                .collect(Collectors.toSet());
    }
}
