/*
 * Generic persistence contract over entity E keyed by K, inheriting the log transaction manager:
 * save or update, delete by entity, collection or key, lookup by key or string, list, count,
 * first, last and refresh.
 */
package com.fenrevio.basementorlogacoes.service;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

public interface ServiceLogGenericEntity<E, K extends Serializable> extends ServiceLogGeneric {

    E saveOrUpdate(E entity);

    List<E> saveOrUpdate(Collection<E> entity);

    boolean delete(E entity);

    boolean delete(Collection<E> entity);

    boolean delete(K id);

    E get(K id);

    E get(String id);

    List<E> getAll();

    Long countOf();

    E getFirst();

    E getLast();

    E refresh(E entity);
}
