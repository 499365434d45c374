/*
 * Service contract for LogAcoesUsuario entries with Long keys, declaring two getLogs queries under
 * the transactionManagerLogAcoes transaction manager.
 */
package com.fenrevio.basementorlogacoes.service.interfaces;

import com.fenrevio.basementorlogacoes.model.LogAcoesUsuario;
import com.fenrevio.basementorlogacoes.service.ServiceLogGenericEntity;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(transactionManager = "transactionManagerLogAcoes")
public interface ServiceLogAcoesUsuario extends ServiceLogGenericEntity<LogAcoesUsuario, Long> {

    List<LogAcoesUsuario> getLogs(boolean filtrarData, Date dataInicial, Date dataFinal, boolean filtrarUsuario, Long idUsuario, boolean filtrarRegistro, Long idRegistro, String path, String shortName);

    /**
     * Form without shortName, for which ServiceLogAcoesUsuarioImpl passes path in its place.
     */
    List<LogAcoesUsuario> getLogs(boolean filtrarData, Date dataInicial, Date dataFinal, boolean filtrarUsuario, Long idUsuario, boolean filtrarRegistro, Long idRegistro, String path);

}
