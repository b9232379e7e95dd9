<% String title = "tiff.title", action = "/tiffUpdate", f = "taf";
   String[][] menus = { { "tiffFileControl", "controls" } };
   String[] texts = {};
   String[] boxes = {}; %>
<%@ include file="emulForm.jsp" %>
