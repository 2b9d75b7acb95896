/*
 * Exercises the logout servlet against mocked request and response objects and the real H2 log
 * table.
 */
package com.mycompany.iotbay1.controller;

import java.sql.*;
import java.util.UUID;
import javax.servlet.http.*;
import org.junit.Test;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

public class LogOutServletTest {

    @Test
    public void logoutEndsSessionAndLogsUuid() throws Exception {
        String uuid = UUID.randomUUID().toString();
        HttpServletRequest request = mock(HttpServletRequest.class, RETURNS_DEEP_STUBS);
        HttpServletResponse response = mock(HttpServletResponse.class);
        // Deep stubs make getSession return the same mock each time, so this stub and the
        // invalidate check refer to one session.
        when(request.getSession().getAttribute("uuid")).thenReturn(uuid);
        new LogOutServlet().doPost(request, response);
        verify(response).sendRedirect("Interface.jsp");
        // This second post runs with logDao nulled, so invalidate is expected twice.
        new LogOutServlet() {{ logDao = null; }}.doPost(request, response);
        verify(request.getSession(), times(2)).invalidate();
        // The random uuid keeps rows from earlier runs from satisfying this query.
        PreparedStatement ps = DriverManager.getConnection("jdbc:h2:~/iotbay")
                .prepareStatement("SELECT * FROM logs WHERE uuid = ? AND action = 'logout'");
        ps.setString(1, uuid);
        assertTrue(ps.executeQuery().next());
    }
}
