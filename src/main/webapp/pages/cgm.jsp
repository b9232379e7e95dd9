<% String title = "cgm.title", action = "/cgmUpdate", f = "caf";
   String[][] menus = { { "cgmDefaultMedia", "medias" }, { "cgmBackColor", "colors" } };
   String[] texts = { "cgmPalette" };
   String[] boxes = { "cgmOverride" }; %>
<%@ include file="emulForm.jsp" %>
