/*
 * Checks that saveIfNotExists stores each synchronization code only once, and that
 * findWebhookNaoProcessados returns only pending rows of the given platform. Each test uses its
 * own codes and platform numbers, so they do not see each other's rows.
 */
package com.fenrevio.basementorlogacoes.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenrevio.basementor.constants.enums.webhook.EnumConstStatusWebhook;
import com.fenrevio.basementorlogacoes.ConfigLogAcoes;
import com.fenrevio.basementorlogacoes.model.WebhookLog;
import com.fenrevio.basementorlogacoes.service.impl.webhooklog.ServiceWebhookLog;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(ConfigLogAcoes.class)
class ServiceWebhookLogTest {

    @Autowired
    ServiceWebhookLog service;

    @Test
    void saveIfNotExistsStoresACodeOnce() {
        WebhookLog first = service.saveIfNotExists(webhook("sync-1", (short) 10, (short) 0));
        // The same code a second time returns the stored row instead of adding another.
        WebhookLog again = service.saveIfNotExists(webhook("sync-1", (short) 10, (short) 0));

        assertEquals(first.getIdentificador(), again.getIdentificador());
        // Platform 10 has one pending row, which shows the repeated call added nothing.
        assertEquals(ids(List.of(first)), ids(service.findWebhookNaoProcessados((short) 10)));
    }

    @Test
    void findWebhookNaoProcessadosSkipsProcessedAndOtherPlatforms() {
        WebhookLog pending = service.saveIfNotExists(webhook("sync-2", (short) 20, (short) 0));
        // A row marked PROCESSADO is left out even though it belongs to the same platform.
        service.saveIfNotExists(webhook("sync-3", (short) 20, EnumConstStatusWebhook.PROCESSADO.getValue()));
        // A pending row on platform 21 is left out of the query for platform 20.
        service.saveIfNotExists(webhook("sync-4", (short) 21, (short) 0));

        assertEquals(ids(List.of(pending)), ids(service.findWebhookNaoProcessados((short) 20)));
    }

    private static WebhookLog webhook(String codigo, Short plataforma, Short status) {
        WebhookLog w = new WebhookLog();
        w.setCodigoSincronizacao(codigo);
        w.setPlataforma(plataforma);
        w.setStatus(status);
        return w;
    }

    private static List<Long> ids(List<WebhookLog> logs) {
        return logs.stream().map(WebhookLog::getIdentificador).collect(Collectors.toList());
    }
}
