/*
 * Abstract Spring service that forwards each operation to the DaoLogGenericEntity given to its
 * constructor. Each method runs in a transaction on transactionManagerLogAcoes with REQUIRED
 * propagation, joining the caller's transaction or opening one. Reads are marked readOnly, while
 * saves and deletes are not. Concrete subclasses supply the DAO and inherit the logger from
 * ServiceLogGenericImpl.
 */
package com.fenrevio.basementorlogacoes.service;

import com.fenrevio.basementorlogacoes.dao.DaoLogGeneric;
import com.fenrevio.basementorlogacoes.dao.DaoLogGenericEntity;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public abstract class ServiceLogGenericEntityImpl<E, K extends Serializable> extends ServiceLogGenericImpl implements ServiceLogGenericEntity<E, K> {

    /**
     * Typed as the wider DaoLogGeneric. The unchecked cast in getDao always holds, because the
     * only assignment is the constructor's DaoLogGenericEntity and the field is final.
     */
    protected final DaoLogGeneric dao;

    public ServiceLogGenericEntityImpl(DaoLogGenericEntity<E, K> dao) {
        this.dao = dao;
    }

    public DaoLogGenericEntity<E, K> getDao() {
        return (DaoLogGenericEntity<E, K>) dao;
    }

    @Override
    @Transactional(transactionManager = "transactionManagerLogAcoes", propagation = Propagation.REQUIRED)
    public E saveOrUpdate(E entity) {
        return getDao().saveOrUpdate(entity);
    }

    @Override
    @Transactional(transactionManager = "transactionManagerLogAcoes", propagation = Propagation.REQUIRED)
    public List<E> saveOrUpdate(Collection<E> entity) {
        return getDao().saveOrUpdate(entity);
    }

    @Override
    @Transactional(transactionManager = "transactionManagerLogAcoes", propagation = Propagation.REQUIRED, readOnly = true)
    public Long countOf() {
        return getDao().countOf();
    }

    @Override
    @Transactional(transactionManager = "transactionManagerLogAcoes", propagation = Propagation.REQUIRED, readOnly = true)
    public List<E> getAll() {
        return getDao().getAll();
    }

    @Override
    @Transactional(transactionManager = "transactionManagerLogAcoes", propagation = Propagation.REQUIRED, readOnly = true)
    public E get(K id) {
        return getDao().get(id);
    }

    @Override
    @Transactional(transactionManager = "transactionManagerLogAcoes", propagation = Propagation.REQUIRED, readOnly = true)
    public E get(String id) {
        return get((K) Long.valueOf(id));
    }

    @Override
    @Transactional(transactionManager = "transactionManagerLogAcoes", propagation = Propagation.REQUIRED)
    public boolean delete(E entity) {
        return getDao().delete(entity);
    }

    @Override
    @Transactional(transactionManager = "transactionManagerLogAcoes", propagation = Propagation.REQUIRED)
    public boolean delete(Collection<E> entity) {
        return getDao().delete(entity);
    }

    @Override
    @Transactional(transactionManager = "transactionManagerLogAcoes", propagation = Propagation.REQUIRED)
    public boolean delete(K id) {
        return getDao().delete(id);
    }

    @Override
    @Transactional(transactionManager = "transactionManagerLogAcoes", propagation = Propagation.REQUIRED, readOnly = true)
    public E getFirst() {
        return getDao().getFirst();
    }

    @Override
    @Transactional(transactionManager = "transactionManagerLogAcoes", propagation = Propagation.REQUIRED, readOnly = true)
    public E getLast() {
        return getDao().getLast();
    }

    @Override
    @Transactional(transactionManager = "transactionManagerLogAcoes", propagation = Propagation.REQUIRED, readOnly = true)
    public E refresh(E entity) {
        return getDao().refresh(entity);
    }

}
