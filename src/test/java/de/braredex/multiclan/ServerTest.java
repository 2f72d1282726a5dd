package de.braredex.multiclan;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.ConsoleServer;

/**
 * Runs the plug-in from target/classes in the stand-in console server, in a new folder, on an
 * emptied test database (multiclan_test, user and password multiclan on 127.0.0.1:3306).
 */
abstract class ServerTest {

    static final String DATABASE = "jdbc:mysql://127.0.0.1:3306/multiclan_test";

    static {
        // No test reaches the real update API: nothing listens on port 1, so the check fails.
        System.setProperty("multiclan.updater.url", "http://127.0.0.1:1/");
    }

    @TempDir
    Path folder;
    ConsoleServer server;

    @BeforeEach
    void emptyDatabase() throws SQLException, IOException {
        sql("DROP TABLE IF EXISTS player, clan, clan_stats, clan_member");
        Path config = folder.resolve("plugins/MultiClan/config.yml");
        Files.createDirectories(config.getParent());
        Files.copy(Path.of("src/main/resources/config.yml"), config);
        setting("database", "multiclan_test");
    }

    @AfterEach
    void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Sets the first "key: value" line of a file in the data folder, config.yml by default.
     */
    void setting(String key, String value) throws IOException {
        edit("config.yml", "(?m)^(\\s*" + key + ": ).*$", "$1" + value);
    }

    void edit(String file, String regex, String replacement) throws IOException {
        Path path = folder.resolve("plugins/MultiClan/" + file);
        Files.writeString(path, Files.readString(path, StandardCharsets.UTF_8).replaceFirst(regex, replacement), StandardCharsets.UTF_8);
    }

    void start() {
        server = new ConsoleServer(folder.toFile(), System.out);
        server.start(new File("target/classes"));
    }

    void restart() {
        server.stop();
        start();
    }

    /**
     * Starts the server when it is not running, runs the lines and returns what they printed.
     */
    List<String> run(String... lines) {
        if (server == null) {
            start();
        }
        List<String> output = new ArrayList<String>();
        for (String line : lines) {
            output.addAll(server.run(line));
        }
        return output;
    }

    /**
     * A clan "Red" owned by Alex, with Bob as member (rank 0), both online.
     */
    void redClan() {
        run("join Alex", "join Bob", "Alex /clan create Red", "Alex /clan invite Bob", "Bob /clan accept Red");
    }

    /**
     * Runs updates on the test database.
     */
    static void sql(String... updates) throws SQLException {
        try (Connection connection = DriverManager.getConnection(DATABASE, "multiclan", "multiclan")) {
            for (String update : updates) {
                connection.createStatement().executeUpdate(update);
            }
        }
    }

    static String query(String sql) throws SQLException {
        try (Connection connection = DriverManager.getConnection(DATABASE, "multiclan", "multiclan");
                ResultSet resultSet = connection.createStatement().executeQuery(sql)) {
            return resultSet.next() ? resultSet.getString(1) : null;
        }
    }

    static void assertSaid(List<String> output, String... texts) {
        for (String text : texts) {
            assertTrue(output.stream().anyMatch(line -> line.contains(text)), () -> "\"" + text + "\" not in " + output);
        }
    }

    static void assertNotSaid(List<String> output, String text) {
        assertTrue(output.stream().noneMatch(line -> line.contains(text)), () -> "\"" + text + "\" in " + output);
    }

}
