/*
 * Runs ProjectProperties.getProperties in a child JVM whose working directory is an empty
 * temporary folder. The test then reads the hibernate_mentor.properties file that call left there
 * and checks that it holds exactly the three keys, each with an empty value.
 */
package com.fenrevio.basementorlogacoes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProjectPropertiesTest {

    /**
     * Run in a fresh working directory by the test below.
     */
    public static void main(String[] args) {
        // Entry point of the child process; all it does is trigger the first load.
        ProjectProperties.getProperties();
    }

    @Test
    void firstCallWritesTheSettingsFileWithEmptyValues(@TempDir Path dir) throws Exception {
        // Reuses the current java executable and class path and sets the child's directory. A JVM
        // cannot change its own working directory, so a separate process is needed.
        Process java = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), ProjectPropertiesTest.class.getName())
                .directory(dir.toFile()).inheritIO().start();
        // Exit code 0 means getProperties returned without an exception.
        assertEquals(0, java.waitFor());

        Properties written = new Properties();
        try (Reader r = Files.newBufferedReader(dir.resolve("hibernate_mentor.properties"))) {
            written.load(r);
        }
        // Exactly three keys, so no other setting is written.
        assertEquals(3, written.size());
        assertEquals("", written.getProperty(ProjectProperties.URL_DB_LOG));
        assertEquals("", written.getProperty(ProjectProperties.SHOW_SQL));
        assertEquals("", written.getProperty(ProjectProperties.FORMAT_SQL));
    }
}
