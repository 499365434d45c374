// Stand-in for the maker's logger library, which no registry serves: hands on to java.util.logging.
package com.fenrevio.basementorlogger;

import java.util.logging.Level;
import java.util.logging.Logger;

public class TLogger {

    private final Logger logger;

    private TLogger(Logger logger) {
        this.logger = logger;
    }

    public static TLogger get(Class<?> clazz) {
        return new TLogger(Logger.getLogger(clazz.getName()));
    }

    public void error(Object message, Throwable t) {
        logger.log(Level.SEVERE, String.valueOf(message), t);
    }
}
