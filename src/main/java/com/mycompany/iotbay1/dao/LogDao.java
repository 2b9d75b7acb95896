/*
 * Records logout events for a user identifier in an embedded H2 database, opening one connection
 * per instance that every insert reuses.
 */
package com.mycompany.iotbay1.dao;

import java.sql.*;

public class LogDao {

    private final Connection conn;

    public LogDao() throws SQLException, ClassNotFoundException {
        Class.forName("org.h2.Driver");
        conn = DriverManager.getConnection("jdbc:h2:~/iotbay;INIT=CREATE TABLE IF NOT EXISTS logs(uuid VARCHAR, action VARCHAR, time TIMESTAMP)");
    }

    public void addLogoutLog(String uuid) throws SQLException {
        // Values fill columns by position, with the time taken from the database clock.
        try (PreparedStatement ps = conn.prepareStatement("INSERT INTO logs VALUES (?, 'logout', NOW())")) {
            ps.setString(1, uuid);
            ps.executeUpdate();
        }
    }
}
