/*
 * Service for LogAcoesUsuario records, run under the transactionManagerLogAcoes transaction
 * manager, that passes every query to DaoLogAcoesUsuario. The constructor gives the DAO to the
 * superclass and getDao casts it back, so the query methods reach the DAO's own getLogs and
 * getStats without a field of their own. Nothing is filtered or checked here, and flags, dates and
 * ids reach the DAO exactly as given.
 */
package com.fenrevio.basementorlogacoes.service.impl.logusuario;

import com.fenrevio.basementorlogacoes.dao.interfaces.DaoLogAcoesUsuario;
import com.fenrevio.basementorlogacoes.dto.DTOLogAcoesUsuarioStat;
import com.fenrevio.basementorlogacoes.model.LogAcoesUsuario;
import com.fenrevio.basementorlogacoes.service.ServiceLogGenericEntityImpl;
import com.fenrevio.basementorlogacoes.service.interfaces.ServiceLogAcoesUsuario;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(transactionManager = "transactionManagerLogAcoes")
public class ServiceLogAcoesUsuarioImpl extends ServiceLogGenericEntityImpl<LogAcoesUsuario, Long> implements ServiceLogAcoesUsuario {

    @Autowired
    public ServiceLogAcoesUsuarioImpl(DaoLogAcoesUsuario genericDao) {
        super(genericDao);
    }

    @Override
    public DaoLogAcoesUsuario getDao() {
        return (DaoLogAcoesUsuario) super.getDao();
    }

    @Override
    public List<LogAcoesUsuario> getLogs(boolean filtrarData, Date dataInicial, Date dataFinal, boolean filtrarUsuario, Long idUsuario, boolean filtrarRegistro, Long idRegistro, String path, String shortName) {
        return getDao().getLogs(filtrarData, dataInicial, dataFinal, filtrarUsuario, idUsuario, filtrarRegistro, idRegistro, path, shortName);
    }

    /**
     * Short form for callers that have only a path: the path is sent again as the shortName
     * argument, so the DAO gets the same text for both.
     */
    @Override
    public List<LogAcoesUsuario> getLogs(boolean filtrarData, Date dataInicial, Date dataFinal, boolean filtrarUsuario, Long idUsuario, boolean filtrarRegistro, Long idRegistro, String path) {
        return getDao().getLogs(filtrarData, dataInicial, dataFinal, filtrarUsuario, idUsuario, filtrarRegistro, idRegistro, path, path);
    }

    /**
     * Unlike getLogs, the filter switches here are Short values rather than booleans, and they are
     * passed on unconverted, nulls included.
     */
    public List<DTOLogAcoesUsuarioStat> getStats(Short filtrarData, Date dataInicial, Date dataFinal, Short filtrarUsuario, Long idUsuario, Short filtrarEntidade, String pathEntidade) {
        return getDao().getStats(filtrarData, dataInicial, dataFinal, filtrarUsuario, idUsuario, filtrarEntidade, pathEntidade);
    }
}
