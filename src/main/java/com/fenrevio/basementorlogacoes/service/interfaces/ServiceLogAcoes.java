/*
 * Service contract for Log entries with Long keys, covering recording an action and two getLogs
 * queries under the transactionManagerLogAcoes transaction manager.
 */
package com.fenrevio.basementorlogacoes.service.interfaces;

import com.fenrevio.basementorlogacoes.model.Log;
import com.fenrevio.basementorlogacoes.service.ServiceLogGenericEntity;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(transactionManager = "transactionManagerLogAcoes")
public interface ServiceLogAcoes extends ServiceLogGenericEntity<Log, Long> {

    /**
     * ServiceLogAcoesImpl stores recurso as both the resource and the path, and stores acao as the
     * description.
     */
    Log gravarLog(String nomeUsuario, String recurso, String acao);

    List<Log> getLogs(boolean filtrarData, Date dataInicial, Date dataFinal, boolean filtrarUsuario, Long idUsuario, boolean filtrarRegistro, Long idRegistro, String path, String shortName);

    /**
     * Form without shortName, which ServiceLogAcoesImpl fills in by reusing path.
     */
    List<Log> getLogs(boolean filtrarData, Date dataInicial, Date dataFinal, boolean filtrarUsuario, Long idUsuario, boolean filtrarRegistro, Long idRegistro, String path);

}
