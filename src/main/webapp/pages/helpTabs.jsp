<%-- Help links come as hdone.do?page=/pages/helpTabs.jsp?<help page>: show that help page. --%>
<%
String helpPage = request.getParameter("page");
int query = helpPage == null ? -1 : helpPage.indexOf('?');
response.sendRedirect(request.getContextPath() + "/help.do" + (query == -1 ? "" : helpPage.substring(query)));
%>
