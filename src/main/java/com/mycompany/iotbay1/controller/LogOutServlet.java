package com.mycompany.iotbay1.controller;

import com.mycompany.iotbay1.dao.LogDao;
import com.mycompany.iotbay1.dao.UserDao;

import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/logoutServlet")
public class LogOutServlet extends HttpServlet {

    // DAO for user operations
    UserDao userDao = new UserDao();

    LogDao logDao = new LogDao();

    // Constructor
    public LogOutServlet() throws SQLException, ClassNotFoundException {
        super();
    }

    // Handle POST requests
    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // The session ends before the log is written. getSession()
        // creates a session if none exists, so the uuid passed to the log can be null.
        try {
            // Get identifier for logging
            String sessionUUID = (String) request.getSession().getAttribute("uuid");

            // Invalidate session
            request.getSession().invalidate();

            // add log and redirect
            logDao.addLogoutLog(sessionUUID);
            response.sendRedirect("Interface.jsp");

        } catch (Exception e) {
            // Any failure, logging included, still redirects to the same page as success.
            response.sendRedirect("Interface.jsp");
        }
    }
}
