<% String title = "vds.title", action = "/vdsUpdate", f = "vaf";
   String[][] menus = {};
   String[] texts = { "vdsEncoding", "vdsPalette" };
   String[] boxes = { "vdsOver" }; %>
<%@ include file="emulForm.jsp" %>
