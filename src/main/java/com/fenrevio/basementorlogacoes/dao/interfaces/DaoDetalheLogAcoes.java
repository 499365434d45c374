/*
 * Contract for DetalheLog persistence with Long keys; it adds nothing to DaoLogGenericEntity.
 */
package com.fenrevio.basementorlogacoes.dao.interfaces;

import com.fenrevio.basementorlogacoes.dao.DaoLogGenericEntity;
import com.fenrevio.basementorlogacoes.model.DetalheLog;

public interface DaoDetalheLogAcoes extends DaoLogGenericEntity<DetalheLog, Long> {
}
