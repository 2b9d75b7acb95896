<form method=post action=logoutServlet><button>Logout</button></form>
