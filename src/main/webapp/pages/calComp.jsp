<% String title = "calComp.title", action = "/calCompUpdate", f = "ccaf";
   String[][] menus = {};
   String[] texts = { "calCompSize", "calCompPalette", "calCompSync", "calCompNumSync", "calCompEom", "calCompEopVal" };
   String[] boxes = { "calCompCheckSum", "calCompEop", "calCompManual", "calCompPause", "calCompForcePlot", "calCompNewPlot",
       "calCompStartPlot", "calCompAddr999", "calCompAddr9999", "calCompTof", "calCompOver" }; %>
<%@ include file="emulForm.jsp" %>
