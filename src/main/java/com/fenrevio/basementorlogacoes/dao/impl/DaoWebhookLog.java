/*
 * Looks up WebhookLog entries, either by their synchronization code or as the pending ones for a
 * platform.
 */
package com.fenrevio.basementorlogacoes.dao.impl;

import com.fenrevio.basementor.constants.enums.webhook.EnumConstStatusWebhook;
import com.fenrevio.basementorlogacoes.dao.DaoLogGenericEntityImpl;
import com.fenrevio.basementorlogacoes.model.WebhookLog;

import java.util.List;

import org.hibernate.Criteria;
import org.springframework.stereotype.Repository;

@Repository
public class DaoWebhookLog extends DaoLogGenericEntityImpl<WebhookLog, Long> {

    public WebhookLog findByCodigoSincronizacao(String id) {
        Criteria crit = criteria();
        crit.add(eq("codigoSincronizacao", id));
        // The result goes through toUnique, so the code is meant to match a single row.
        return toUnique(crit);
    }

    public List<WebhookLog> findWebhookNaoProcessados(Short plataforma) {
        Criteria crit = criteria();
        crit.add(eq("plataforma", plataforma));
        // A row of the platform counts as pending for any status except PROCESSADO.
        crit.add(notEqual("status", EnumConstStatusWebhook.PROCESSADO.getValue()));
        return toList(crit);
    }
}
