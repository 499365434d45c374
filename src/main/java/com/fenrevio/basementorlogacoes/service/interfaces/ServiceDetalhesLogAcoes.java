/*
 * Service contract for DetalheLog entries with Long keys, adding no methods to the generic
 * service.
 */
package com.fenrevio.basementorlogacoes.service.interfaces;

import com.fenrevio.basementorlogacoes.model.DetalheLog;
import com.fenrevio.basementorlogacoes.service.ServiceLogGenericEntity;

import org.springframework.stereotype.Service;

@Service
public interface ServiceDetalhesLogAcoes extends ServiceLogGenericEntity<DetalheLog, Long> {

}
