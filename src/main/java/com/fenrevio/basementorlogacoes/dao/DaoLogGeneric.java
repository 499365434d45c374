/*
 * Empty marker type that DaoLogGenericEntity extends, so every log DAO shares one supertype.
 */
package com.fenrevio.basementorlogacoes.dao;

public interface DaoLogGeneric {

}
