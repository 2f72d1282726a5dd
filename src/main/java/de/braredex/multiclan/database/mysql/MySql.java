/*
 * Opens one JDBC connection from the cached mysql.* settings and gives this object to a
 * MySqlQueryManager, which runs all later SQL through getConnection(). On a failed connect only
 * the message is printed, the connection stays null and isConnect() reports false.
 * disconnectDatabase closes the connection and clears it.
 */
package de.braredex.multiclan.database.mysql;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.database.mysql.manager.MySqlQueryManager;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;

/**
 * Connects to the database that config.yml names (mysql.host, port, database, user, password) and
 * creates the tables that ClanManager's SQL uses when they are missing.
 */
public class MySql {

    private Connection connection;
    private MySqlQueryManager mySqlQueryManager;

    public MySql() {
        HashMap<String, String> settings = MultiClan.getInstance().getConfigSettings().getCachedSettings();
        try {
            // Settings are joined as text, so a setting absent from config.yml appears as "null"
            // in the URL. autoReconnect=true asks the MySQL driver to reopen a dropped connection.
            connection = DriverManager.getConnection("jdbc:mysql://" + settings.get("mysql.host") + ":" + settings.get("mysql.port") + "/"
                    + settings.get("mysql.database") + "?autoReconnect=true", settings.get("mysql.user"), settings.get("mysql.password"));
            try (Statement statement = connection.createStatement()) {
                statement.executeUpdate("CREATE TABLE IF NOT EXISTS player (uuid VARCHAR(36) PRIMARY KEY, name VARCHAR(16))");
                statement.executeUpdate("CREATE TABLE IF NOT EXISTS clan (name VARCHAR(64) PRIMARY KEY, base VARCHAR(255))");
                statement.executeUpdate("CREATE TABLE IF NOT EXISTS clan_stats (clan VARCHAR(64) PRIMARY KEY, kills INT, deaths INT)");
                // rank is quoted with backticks because RANK is a keyword in MySQL.
                statement.executeUpdate("CREATE TABLE IF NOT EXISTS clan_member (uuid VARCHAR(36) PRIMARY KEY, clan VARCHAR(64), `rank` INT)");
            }
            System.out.println("# MySQL connected");
        } catch (SQLException e) {
            System.out.println("# Could not connect to MySQL: " + e.getMessage());
        }
        // The manager is built after either outcome, so getMySqlQueryManager() is set whenever the
        // constructor returns.
        mySqlQueryManager = new MySqlQueryManager(this);
    }

    public boolean isConnect() {
        return connection != null;
    }

    public void disconnectDatabase() {
        try {
            connection.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // The field is cleared even when close threw, so isConnect() reports false afterwards.
        connection = null;
    }

    public Connection getConnection() {
        return connection;
    }

    public MySqlQueryManager getMySqlQueryManager() {
        return mySqlQueryManager;
    }

}
