/*
 * Exercises the action log service against the shared database. It covers recording an action,
 * filtering getLogs by date, user, record and name, the generic DAO operations, and error logging
 * through java.util.logging. Each test uses its own path names or date ranges, so rows from other
 * tests do not disturb the results.
 */
package com.fenrevio.basementorlogacoes.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrevio.basementorlogacoes.ConfigLogAcoes;
import com.fenrevio.basementorlogacoes.model.Log;
import com.fenrevio.basementorlogacoes.service.impl.logacoes.ServiceLogAcoesImpl;
import com.fenrevio.basementorlogacoes.service.interfaces.ServiceLogAcoes;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(ConfigLogAcoes.class)
class ServiceLogAcoesTest {

    @Autowired
    ServiceLogAcoes service;

    @Test
    void gravarLogIsFoundByGetLogs() {
        Date before = new Date();
        // gravarLog receives user name, resource and description, and returns the stored Log with
        // its id.
        Log saved = service.gravarLog("maria", "gravar.Recurso", "incluiu");

        List<Log> logs = service.getLogs(false, null, null, false, null, false, null, "gravar.Recurso");

        assertEquals(List.of(saved.getIdentificador()), ids(logs));
        assertEquals("incluiu", logs.get(0).getDescricao());
        assertEquals("maria", logs.get(0).getNomeUsuario());
        // The stored time is not earlier than the moment before the call, so gravarLog stamps it
        // with the current time.
        assertFalse(logs.get(0).getDataCadastro().before(before));
    }

    @Test
    void getLogsFiltersNewestFirstByPathOrShortName() {
        Log old = log("2010-01-01 10:00:00", 1L, "7", "filtro.Cliente");
        Log newer = log("2010-02-01 10:00:00", 2L, "8", "FiltroCliente");
        Log other = log("2010-03-01 10:00:00", 1L, "7", "filtro.Outro");
        // All three rows are saved at once; ids are assigned in list order.
        service.saveOrUpdate(List.of(old, newer, other));

        // Rows match either name. The February row comes before the January one, and the
        // filter.Outro row is excluded.
        assertEquals(ids(List.of(newer, old)), ids(service.getLogs(false, null, null, false, null, false, null, "filtro.Cliente", "FiltroCliente")));
        // With the date flag on, 1–15 January covers only the January row.
        assertEquals(ids(List.of(old)), ids(service.getLogs(true, Timestamp.valueOf("2010-01-01 00:00:00"), Timestamp.valueOf("2010-01-15 00:00:00"), false, null, false, null, "filtro.Cliente", "FiltroCliente")));
        // User flag on with 2 keeps only the row saved with idUsuario 2.
        assertEquals(ids(List.of(newer)), ids(service.getLogs(false, null, null, true, 2L, false, null, "filtro.Cliente", "FiltroCliente")));
        // Record flag on with 7L matches the text "7". The filter.Outro row also has "7" but is
        // ruled out by its name.
        assertEquals(ids(List.of(old)), ids(service.getLogs(false, null, null, false, null, true, 7L, "filtro.Cliente", "FiltroCliente")));
        // With only the dotted name given, the row saved as FiltroCliente no longer matches.
        assertEquals(ids(List.of(old)), ids(service.getLogs(false, null, null, false, null, false, null, "filtro.Cliente")));
    }

    @Test
    void genericOperations() {
        // Baseline count, because the table already holds rows from other tests and earlier runs.
        Long count = service.countOf();
        List<Log> saved = service.saveOrUpdate(List.of(log("2010-05-01 10:00:00", 1L, "1", "generico.A"),
                log("2010-05-02 10:00:00", 1L, "2", "generico.B"), log("2010-05-03 10:00:00", 1L, "3", "generico.C")));
        Log a = saved.get(0);
        Log b = saved.get(1);
        Log c = saved.get(2);

        assertEquals(count + 3, service.countOf());
        List<Long> all = ids(service.getAll());
        assertEquals(service.countOf(), all.size());
        // getFirst sorts by id, so it returns the lowest id in the whole table, not necessarily a
        // row saved here.
        assertEquals(Collections.min(all), service.getFirst().getIdentificador());
        // c took the last sequence value, so it has the highest id.
        assertEquals(c.getIdentificador(), service.getLast().getIdentificador());
        assertEquals("generico.A", service.get(a.getIdentificador()).getPathClass());
        // get(String) turns the text into a key before the lookup.
        assertEquals("generico.B", service.get(String.valueOf(b.getIdentificador())).getPathClass());
        // Text that is not a number fails with NumberFormatException instead of returning null.
        assertThrows(NumberFormatException.class, () -> service.get("b"));

        a.setPathClass("alterado");
        // refresh reloads the stored pathClass over the unsaved change.
        assertEquals("generico.A", service.refresh(a).getPathClass());

        assertTrue(service.delete(a));
        assertTrue(service.delete(List.of(b)));
        assertTrue(service.delete(c.getIdentificador()));
        // c is already gone, so the lookup finds nothing and delete returns false.
        assertFalse(service.delete(c.getIdentificador()));
        // Three rows added and three removed bring the count back to the baseline.
        assertEquals(count, service.countOf());
        assertNull(service.get(a.getIdentificador()));
    }

    @Test
    void doLogErrorLogsToTheServiceLogger() {
        Logger logger = Logger.getLogger(ServiceLogAcoesImpl.class.getName());
        List<LogRecord> records = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                records.add(record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        logger.addHandler(handler);
        // Keeps the record off the console while the handler collects it.
        logger.setUseParentHandlers(false);
        try {
            IllegalStateException error = new IllegalStateException("falhou");
            ((ServiceLogGenericImpl) service).doLogError(error);

            assertEquals(1, records.size());
            assertEquals(Level.SEVERE, records.get(0).getLevel());
            assertSame(error, records.get(0).getThrown());
        } finally {
            logger.removeHandler(handler);
            logger.setUseParentHandlers(true);
        }
    }

    private static Log log(String dataCadastro, Long idUsuario, String idRegistro, String pathClass) {
        Log l = new Log();
        l.setDataCadastro(Timestamp.valueOf(dataCadastro));
        l.setIdUsuario(idUsuario);
        l.setIdRegistro(idRegistro);
        l.setPathClass(pathClass);
        return l;
    }

    private static List<Long> ids(List<Log> logs) {
        return logs.stream().map(Log::getIdentificador).collect(Collectors.toList());
    }
}
