/*
 * Marker interface binding its implementers to the transactionManagerLogAcoes transaction manager.
 */
package com.fenrevio.basementorlogacoes.service;

import org.springframework.transaction.annotation.Transactional;

@Transactional(transactionManager = "transactionManagerLogAcoes")
public interface ServiceLogGeneric {

}
