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
        // The log is written before invalidate(), which drops the "uuid" attribute. getSession()
        // creates a session if none exists, so the uuid passed to the log can be null.
        try {
            // Get identifier for logging
            String sessionUUID = (String) request.getSession().getAttribute("uuid");

            // add log
            logDao.addLogoutLog(sessionUUID);

            // Invalidate session and redirect
            request.getSession().invalidate();
            response.sendRedirect("Interface.jsp");

        } catch (Exception e) {
            // Any failure, logging included, still redirects to the same page as success.
            response.sendRedirect("Interface.jsp");
        }
    }
}
