/*
 * Spring repository that ties DetalheLog entities with Long keys to the DaoDetalheLogAcoes
 * contract; it adds no members, so all behaviour comes from DaoLogGenericEntityImpl.
 */
package com.fenrevio.basementorlogacoes.dao.impl;

import com.fenrevio.basementorlogacoes.dao.DaoLogGenericEntityImpl;
import com.fenrevio.basementorlogacoes.dao.interfaces.DaoDetalheLogAcoes;
import com.fenrevio.basementorlogacoes.model.DetalheLog;

import org.springframework.stereotype.Repository;

@Repository
public class DaoDetalheLogAcoesImpl extends DaoLogGenericEntityImpl<DetalheLog, Long> implements DaoDetalheLogAcoes {
}
