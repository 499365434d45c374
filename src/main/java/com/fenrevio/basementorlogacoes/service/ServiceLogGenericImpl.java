/*
 * Base for the log services: it creates a TLogger keyed to the concrete runtime subclass at
 * construction, and doLogError logs any throwable under its own class.
 */
package com.fenrevio.basementorlogacoes.service;

import com.fenrevio.basementorlogger.TLogger;

public abstract class ServiceLogGenericImpl implements ServiceLogGeneric {

    protected final TLogger logger;

    public ServiceLogGenericImpl() {
        this.logger = TLogger.get(getClass());
    }

    public TLogger getLogger() {
        return this.logger;
    }

    public void doLogError(Throwable t) {
        getLogger().error(t.getClass(), t);
    }

}
