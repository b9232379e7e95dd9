<% String title = "vcgl.title", action = "/vcglUpdate", f = "vaf";
   String[][] menus = { { "vcglResolution", "resolutions" }, { "vcglBackColor", "colors" } };
   String[] texts = { "vcglPalette" };
   String[] boxes = { "vcglOverride" }; %>
<%@ include file="emulForm.jsp" %>
