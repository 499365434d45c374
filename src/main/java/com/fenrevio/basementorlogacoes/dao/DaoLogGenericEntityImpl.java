/*
 * Implements the generic DAO on Hibernate's current session. The entity class comes from the
 * subclass's first type argument and is captured when the object is created. Helper methods let
 * subclasses build Criteria, Criterion and HQL queries for that class. The CRUD methods call the
 * Session directly, and first and last lookups sort by the identifier name read from Hibernate
 * metadata.
 */
package com.fenrevio.basementorlogacoes.dao;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.query.Query;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Generic operations on the current Session of the SessionFactory; the caller's transaction of
 * transactionManagerLogAcoes binds that session. The entity class is the type argument E of the
 * subclass.
 */
public abstract class DaoLogGenericEntityImpl<E, K extends Serializable> implements DaoLogGenericEntity<E, K> {

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * The direct superclass of the runtime class must be this class with a concrete E. For
     * example, a subclass extending DaoLogGenericEntityImpl<Log, Long> yields Log. If the direct
     * superclass is not parameterized, the cast throws ClassCastException while the object is
     * being built.
     */
    private final Class<E> entityClass = (Class<E>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    public Session getSession() {
        // Outside a transaction of the Hibernate transaction manager no session is bound, and this
        // call throws instead of opening one.
        return sessionFactory.getCurrentSession();
    }

    public Query<E> query(String hql) {
        return getSession().createQuery(hql, entityClass);
    }

    public Criteria criteria() {
        return getSession().createCriteria(entityClass);
    }

    public Criterion between(String property, Object lo, Object hi) {
        return Restrictions.between(property, lo, hi);
    }

    public Criterion eq(String property, Object value) {
        return Restrictions.eq(property, value);
    }

    public Criterion notEqual(String property, Object value) {
        return Restrictions.ne(property, value);
    }

    public Criterion or(Criterion... predicates) {
        return Restrictions.or(predicates);
    }

    public Criteria orderDesc(Criteria crit, String property) {
        return crit.addOrder(Order.desc(property));
    }

    public List<E> toList(Criteria crit) {
        return crit.list();
    }

    public E toUnique(Criteria crit) {
        // Returns null for no row; more than one row throws NonUniqueResultException.
        return (E) crit.uniqueResult();
    }

    @Override
    public E saveOrUpdate(E entity) {
        getSession().saveOrUpdate(entity);
        return entity;
    }

    @Override
    public List<E> saveOrUpdate(Collection<E> entity) {
        // Returns a new list holding the same instances, in the collection's iteration order, each
        // now with its generated id.
        List<E> saved = new ArrayList<>();
        for (E e : entity) {
            saved.add(saveOrUpdate(e));
        }
        return saved;
    }

    @Override
    public boolean delete(E entity) {
        getSession().delete(entity);
        // Always true, because the outcome of Session.delete is not inspected; a failure surfaces
        // as an exception instead.
        return true;
    }

    @Override
    public boolean delete(Collection<E> entity) {
        for (E e : entity) {
            delete(e);
        }
        return true;
    }

    @Override
    public boolean delete(K id) {
        E entity = get(id);
        // The lookup comes first, so a key with no row returns false without calling delete. The
        // test shows this: deleting the same id a second time gives false.
        return entity != null && delete(entity);
    }

    @Override
    public E get(K id) {
        return getSession().get(entityClass, id);
    }

    @Override
    public List<E> getAll() {
        return toList(criteria());
    }

    @Override
    public Long countOf() {
        // The rowCount projection yields a single Long row, and an empty table gives 0.
        return (Long) criteria().setProjection(Projections.rowCount()).uniqueResult();
    }

    @Override
    public E getFirst() {
        // Sorts ascending by the identifier property, so with sequence keys the first row is the
        // one with the lowest id.
        return firstBy(Order.asc(keyName()));
    }

    @Override
    public E getLast() {
        return firstBy(Order.desc(keyName()));
    }

    private E firstBy(Order order) {
        // Limiting to one row keeps uniqueResult from ever seeing two, so an empty table gives
        // null and any other table gives one entity.
        return toUnique(criteria().addOrder(order).setMaxResults(1));
    }

    private String keyName() {
        // Hibernate metadata gives the name of the identifier property, for example identificador
        // for Log.
        return sessionFactory.getClassMetadata(entityClass).getIdentifierPropertyName();
    }

    @Override
    public E refresh(E entity) {
        // Overwrites the entity's fields with the database row and discards unsaved changes. The
        // test sets pathClass to a new value and gets the stored one back.
        getSession().refresh(entity);
        return entity;
    }
}
