package de.braredex.multiclan.database.mysql.manager;

import de.braredex.multiclan.database.mysql.MySql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Runs the plug-in's SQL on the MySql connection.
 */
public class MySqlQueryManager {

    private MySql mySql;

    public MySqlQueryManager(MySql mySql) {
        this.mySql = mySql;
    }

    /**
     * Runs an update (INSERT, UPDATE, DELETE); the values fill its '?' in order.
     */
    public void prepareStatement(String sql, Object... values) {
        try (PreparedStatement statement = prepare(sql, values)) {
            statement.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first column of the first row, or null when there is no row.
     */
    public Object getResult(String sql, Object... values) {
        try (ResultSet resultSet = getResultSet(sql, values)) {
            return resultSet.next() ? resultSet.getObject(1) : null;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The caller closes the result set, which closes its statement too.
     */
    public ResultSet getResultSet(String sql, Object... values) throws SQLException {
        PreparedStatement statement = prepare(sql, values);
        statement.closeOnCompletion();
        return statement.executeQuery();
    }

    private PreparedStatement prepare(String sql, Object... values) throws SQLException {
        PreparedStatement statement = mySql.getConnection().prepareStatement(sql);
        for (int i = 0; i < values.length; i++) {
            statement.setObject(i + 1, values[i]);
        }
        return statement;
    }

}
