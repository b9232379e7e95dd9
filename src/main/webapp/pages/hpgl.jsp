<% String title = "hpgl.title", action = "/hpglUpdate", f = "haf";
   String[][] menus = {};
   String[] texts = { "hpglMode", "hpglRtlRes", "hpglNp", "hpglPalette" };
   String[] boxes = { "hpglOverride", "hpglMc", "hpglResetEof", "hpglIgnorePs", "hpglRoundLine", "hpglForceGrid",
       "hpglTermAf", "hpglTermPg", "hpglTermAh", "hpglTermRp", "hpglTermFr", "hpglTermSp", "hpglTermNr", "hpglTermOff" }; %>
<%@ include file="emulForm.jsp" %>
