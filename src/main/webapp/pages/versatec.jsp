<% String title = "versatec.title", action = "/versatecUpdate", f = "vaf";
   String[][] menus = { { "versaResolution", "resolutions" }, { "versaDevice", "devices" } };
   String[] texts = { "versaEncoding", "versaChars", "versaBytes" };
   String[] boxes = {}; %>
<%@ include file="emulForm.jsp" %>
