/*
 * Service for WebhookLog records under the transactionManagerLogAcoes transaction manager, adding
 * a save that skips duplicates and a lookup of unprocessed webhooks by platform. The constructor
 * accepts any generic DAO, but both methods cast it to DaoWebhookLog.
 */
package com.fenrevio.basementorlogacoes.service.impl.webhooklog;

import com.fenrevio.basementorlogacoes.dao.DaoLogGenericEntity;
import com.fenrevio.basementorlogacoes.dao.impl.DaoWebhookLog;
import com.fenrevio.basementorlogacoes.model.WebhookLog;
import com.fenrevio.basementorlogacoes.service.ServiceLogGenericEntityImpl;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(transactionManager = "transactionManagerLogAcoes")
public class ServiceWebhookLog extends ServiceLogGenericEntityImpl<WebhookLog, Long> {

    public ServiceWebhookLog(DaoLogGenericEntity<WebhookLog, Long> dao) {
        super(dao);
    }

    /**
     * Matches on codigoSincronizacao. If a stored record already has that code, the stored record
     * is returned and the given log is not saved. Otherwise the given log is saved and the saved
     * result is returned.
     */
    public WebhookLog saveIfNotExists(WebhookLog log) {
        WebhookLog aux = ((DaoWebhookLog) getDao()).findByCodigoSincronizacao(log.getCodigoSincronizacao());
        if(aux != null) {
            return aux;
        }
        return getDao().saveOrUpdate(log);
    }

    public List<WebhookLog> findWebhookNaoProcessados(Short plataforma) {
        return ((DaoWebhookLog) getDao()).findWebhookNaoProcessados(plataforma);
    }

}
