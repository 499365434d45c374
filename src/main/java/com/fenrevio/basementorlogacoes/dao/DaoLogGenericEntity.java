/*
 * Declares the generic persistence contract for an entity type E keyed by a Serializable K. It
 * covers saving, deleting by entity, collection or key, lookup, counting, first and last by key,
 * and reloading from the database.
 */
package com.fenrevio.basementorlogacoes.dao;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

public interface DaoLogGenericEntity<E, K extends Serializable> extends DaoLogGeneric {

    E saveOrUpdate(E entity);

    List<E> saveOrUpdate(Collection<E> entity);

    boolean delete(E entity);

    boolean delete(Collection<E> entity);

    boolean delete(K id);

    E get(K id);

    List<E> getAll();

    Long countOf();

    E getFirst();

    E getLast();

    E refresh(E entity);
}
