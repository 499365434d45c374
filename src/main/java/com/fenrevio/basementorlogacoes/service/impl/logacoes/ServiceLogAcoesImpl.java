package com.fenrevio.basementorlogacoes.service.impl.logacoes;

import com.fenrevio.basementorlogacoes.dao.interfaces.DaoLogAcoes;
import com.fenrevio.basementorlogacoes.model.Log;
import com.fenrevio.basementorlogacoes.service.ServiceLogGenericEntityImpl;
import com.fenrevio.basementorlogacoes.service.interfaces.ServiceLogAcoes;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs in a transaction of the transactionManagerLogAcoes manager rather than
 * the default one.
 */
@Service
@Transactional(transactionManager = "transactionManagerLogAcoes")
public class ServiceLogAcoesImpl extends ServiceLogGenericEntityImpl<Log, Long> implements ServiceLogAcoes {

    @Autowired
    public ServiceLogAcoesImpl(DaoLogAcoes genericDao) {
        super(genericDao);
    }

    @Override
    public DaoLogAcoes getDao() {
        return (DaoLogAcoes) super.getDao();
    }

    /**
     * Builds and saves a new entry stamped with the current time at call. The action text is
     * stored as the description. Arguments are not checked, so nulls reach saveOrUpdate as given.
     * The resource is stored as the path too, so that getLogs finds the entry by it.
     */
    @Override
    public Log gravarLog(String nomeUsuario, String recurso, String acao) {
        Log l = new Log();

        l.setDataCadastro(new Date());
        l.setDescricao(acao);
        l.setNomeUsuario(nomeUsuario);
        l.setRecurso(recurso);
        l.setPathClass(recurso);

        return saveOrUpdate(l);
    }

    @Override
    public List<Log> getLogs(boolean filtrarData, Date dataInicial, Date dataFinal, boolean filtrarUsuario, Long idUsuario, boolean filtrarRegistro, Long idRegistro, String path, String shortName) {
        return getDao().getLogs(filtrarData, dataInicial, dataFinal, filtrarUsuario, idUsuario, filtrarRegistro, idRegistro, path, shortName);
    }

    /**
     * Overload without shortName: path is passed as both the path and the shortName argument, so
     * both receive the same value.
     */
    @Override
    public List<Log> getLogs(boolean filtrarData, Date dataInicial, Date dataFinal, boolean filtrarUsuario, Long idUsuario, boolean filtrarRegistro, Long idRegistro, String path) {
        return getDao().getLogs(filtrarData, dataInicial, dataFinal, filtrarUsuario, idUsuario, filtrarRegistro, idRegistro, path, path);
    }
}
