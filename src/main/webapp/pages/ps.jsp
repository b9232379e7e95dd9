<% String title = "ps.title", action = "/psUpdate", f = "paf";
   String[][] menus = { { "psDefaultMedia", "medias" }, { "psHalfToneMethod", "methods" } };
   String[] texts = { "psPdfToPsLevel", "psFlattening" };
   String[] boxes = { "psEps", "psUseCieColor", "psPdfOptimize", "psIgnorePsCol" }; %>
<%@ include file="emulForm.jsp" %>
