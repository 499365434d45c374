/*
 * Loads database and SQL-logging settings from a properties file in the working directory,
 * creating that file with blank values for the three keys when it is missing. getProperties either
 * reads the existing file or writes the template and returns the same blank entries. Read and
 * write errors are reported but never thrown.
 */
package com.fenrevio.basementorlogacoes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ProjectProperties {

    /**
     * Keys written into the template and looked up by callers in the returned Properties.
     */
    public static final String URL_DB_LOG = "jdbc.url.logacoes";
    public static final String SHOW_SQL = "hibernate.show_sql";
    public static final String FORMAT_SQL = "hibernate.format_sql";

    public static Properties getProperties() {
        // A relative path, so it resolves against the process working directory.
        File f = new File("hibernate_mentor.properties");
        Properties props = new Properties();
        if (f.exists()) {
            try (FileInputStream fin = new FileInputStream(f)) {
                props.load(fin);
            } catch (IOException ex) {
                Logger.getLogger(ProjectProperties.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else {
            // First run: write a template with empty values
            try {
                FileOutputStream fout = new FileOutputStream(f);
                props.put(URL_DB_LOG, "");
                props.put(SHOW_SQL, "");
                props.put(FORMAT_SQL, "");
                props.store(fout, "ExampleSoft");
                fout.flush();
                fout.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // After a failed load this may be empty or partly filled.
        return props;
    }
}
