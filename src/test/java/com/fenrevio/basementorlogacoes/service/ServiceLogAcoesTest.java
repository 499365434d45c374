package com.fenrevio.basementorlogacoes.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenrevio.basementorlogacoes.ConfigLogAcoes;
import com.fenrevio.basementorlogacoes.model.Log;
import com.fenrevio.basementorlogacoes.service.interfaces.ServiceLogAcoes;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(ConfigLogAcoes.class)
class ServiceLogAcoesTest {

    @Autowired
    ServiceLogAcoes service;

    @Test
    void gravarLogIsFoundByGetLogs() {
        Log saved = service.gravarLog("maria", "gravar.Recurso", "incluiu");

        List<Log> logs = service.getLogs(false, null, null, false, null, false, null, "gravar.Recurso");

        assertEquals(1, logs.size());
        assertEquals(saved.getIdentificador(), logs.get(0).getIdentificador());
        assertEquals("incluiu", logs.get(0).getDescricao());
        assertEquals("maria", logs.get(0).getNomeUsuario());
    }
}
