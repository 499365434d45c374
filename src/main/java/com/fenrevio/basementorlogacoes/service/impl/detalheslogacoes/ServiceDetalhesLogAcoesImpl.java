/*
 * Service bean for DetalheLog entries that adds nothing to the generic entity service beyond
 * typing its DAO. The constructor hands the DaoDetalheLogAcoes to the superclass, and getDao casts
 * it back so callers reach that DAO's own methods.
 */
package com.fenrevio.basementorlogacoes.service.impl.detalheslogacoes;

import com.fenrevio.basementorlogacoes.dao.interfaces.DaoDetalheLogAcoes;
import com.fenrevio.basementorlogacoes.model.DetalheLog;
import com.fenrevio.basementorlogacoes.service.ServiceLogGenericEntityImpl;
import com.fenrevio.basementorlogacoes.service.interfaces.ServiceDetalhesLogAcoes;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceDetalhesLogAcoesImpl extends ServiceLogGenericEntityImpl<DetalheLog, Long> implements ServiceDetalhesLogAcoes {

    @Autowired
    public ServiceDetalhesLogAcoesImpl(DaoDetalheLogAcoes genericDao) {
        super(genericDao);
    }

    @Override
    public DaoDetalheLogAcoes getDao() {
        return (DaoDetalheLogAcoes) super.getDao();
    }
}
