/*
 * Serves LogAcoesUsuario queries. getLogs builds Hibernate criteria with optional filters and
 * orders the rows through orderDesc on dataLog. getStats runs an aggregate HQL query and copies
 * each grouped row into a DTOLogAcoesUsuarioStat. Both methods pass the start and end dates
 * through ToolDate helpers before comparing them with dataLog.
 */
package com.fenrevio.basementorlogacoes.dao.impl;

import com.fenrevio.basementorlogacoes.dao.DaoLogGenericEntityImpl;
import com.fenrevio.basementorlogacoes.dao.interfaces.DaoLogAcoesUsuario;
import com.fenrevio.basementorlogacoes.dto.DTOLogAcoesUsuarioStat;
import com.fenrevio.basementorlogacoes.model.LogAcoesUsuario;
import com.fenrevio.basementortools.tools.date.ToolDate;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class DaoLogAcoesUsuarioImpl extends DaoLogGenericEntityImpl<LogAcoesUsuario, Long> implements DaoLogAcoesUsuario {

    @Override
    public List<LogAcoesUsuario> getLogs(boolean filtrarData, Date dataInicial, Date dataFinal, boolean filtrarUsuario, Long idUsuario, boolean filtrarRegistro, Long idRegistro, String path, String shortName) {
        Criteria crit = criteria();
        if (filtrarData) {
            // Unlike DaoLogAcoesImpl, the bounds are passed through ToolDate.dataSemHora and
            // ToolDate.getLastDateOnDay instead of being used as given.
            crit.add(between("dataLog", ToolDate.dataSemHora(dataInicial), ToolDate.getLastDateOnDay(dataFinal)));
        }
        if (filtrarRegistro) {
            // idEntidade is compared with the Long itself, not with a string form of it.
            crit.add(eq("idEntidade", idRegistro));
        }
        if (filtrarUsuario) {
            crit.add(eq("idUsuario", idUsuario));
        }
        crit.add(
                or(
                        eq("pathClass", path),
                        eq("pathClass", shortName)
                )
        );
        orderDesc(crit, "dataLog");
        return toList(crit);
    }

    @Override
    public List<DTOLogAcoesUsuarioStat> getStats(Short filtrarData, Date dataInicial, Date dataFinal, Short filtrarUsuario, Long idUsuario, Short filtrarEntidade, String pathEntidade) {
        String str
                = "select \n"
                + "l.tipoOperacaoLog as F_TIPO_OPERACAO, \n"
                + "l.pathClass as F_PATH_CLASS, \n"
                + "l.idUsuario as F_ID_USUARIO, \n"
                + "count(l.identificador) as F_QTD \n"
                + "from LogAcoesUsuario l \n"
                + "where \n"
                + "(:filtrarData=0 or l.dataLog between :dataInicial and :dataFinal) \n"
                + "and (:filtrarUsuario=0 or  l.idUsuario = :idUsuario) \n"
                + "and (:filtrarEntidade=0 or  l.pathClass = :pathClass) \n"
                + "group by l.tipoOperacaoLog, \n"
                + "         l.pathClass, \n"
                + "         l.idUsuario \n";

        // Every named parameter is bound even when its filter is off, because the query text
        // refers to all of them. The Short flags must not be null, since intValue is called on
        // each.
        Query query = getSession().createQuery(str);
        query.setParameter("filtrarData", filtrarData.intValue());
        query.setParameter("dataInicial", ToolDate.dataSemHora(dataInicial));
        query.setParameter("dataFinal", ToolDate.getLastDateOnDay(dataFinal));
        query.setParameter("filtrarUsuario", filtrarUsuario.intValue());
        query.setParameter("idUsuario", idUsuario);
        query.setParameter("filtrarEntidade", filtrarEntidade.intValue());
        query.setParameter("pathClass", pathEntidade);

        List<Object[]> data = query.getResultList();
        List<DTOLogAcoesUsuarioStat> res = new LinkedList<>();
        // The indices follow the select order: operation type, class path, user id, then the
        // count, which HQL returns as a Long. For example, three logs with the same operation,
        // class and user give one DTO with quantidade 3.
        for (Object[] obj : data) {
            DTOLogAcoesUsuarioStat d = new DTOLogAcoesUsuarioStat();
            d.setTipoOperacao((Short) obj[0]);
            d.setPathEntidade((String) obj[1]);
            d.setUsuarioIdentificador((Long) obj[2]);
            d.setQuantidade((Long) obj[3]);
            res.add(d);
        }

        return res;
    }

}
