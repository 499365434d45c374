/*
 * Saves a detail holding a description, an old value and a new value, reloads it by the generated
 * id, and checks that all three fields survive the round trip.
 */
package com.fenrevio.basementorlogacoes.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenrevio.basementorlogacoes.ConfigLogAcoes;
import com.fenrevio.basementorlogacoes.model.DetalheLog;
import com.fenrevio.basementorlogacoes.service.interfaces.ServiceDetalhesLogAcoes;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(ConfigLogAcoes.class)
class ServiceDetalhesLogAcoesTest {

    @Autowired
    ServiceDetalhesLogAcoes service;

    @Test
    void detalheIsStoredAndReadBack() {
        DetalheLog detalhe = new DetalheLog();
        detalhe.setDescricao("nome");
        detalhe.setValorAnterior("Ana");
        detalhe.setValor("Ana Maria");

        // saveOrUpdate returns the same instance with its id filled, and that id feeds the lookup.
        DetalheLog read = service.get(service.saveOrUpdate(detalhe).getIdentificador());

        assertEquals("nome", read.getDescricao());
        assertEquals("Ana", read.getValorAnterior());
        assertEquals("Ana Maria", read.getValor());
    }
}
