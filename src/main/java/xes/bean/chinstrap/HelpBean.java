/*
 * Loads an HTML help page from a URL into the help buffer and reworks it for display. readHelp
 * cuts out the section named by an anchor in the query, drops rules and index links, and rewrites
 * links so they go through the help JSP page. readHelpBasic only rewrites the links. getHelp
 * exposes the buffer that either method leaves. The isX tests map first the inherited pageId and
 * then the query to a group through Session.groupLookup.
 */
package xes.bean.chinstrap;

import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;

import xes.rmi.chinstrap.transfer.Session;

public class HelpBean extends ConfigBean implements Serializable {
  private static final long serialVersionUID = 7526472295622777712L;

  /**
   * readHelp and readHelpBasic replace this buffer, and either one leaves it empty on failure.
   * setHelp appends to it instead.
   */
  private StringBuffer help = new StringBuffer("");

  /**
   * Prefix that readHelp puts in place of each HREF=" and href=". It starts with HREF=" itself, so
   * the rewrite loops skip past it after inserting it.
   */
  private String jsp="HREF=\"hdone.do?page=/pages/helpTabs.jsp?";
  private String href1="HREF=\"";
  private String href2="href=\"";
  /**
   * Link markers: "?#" becomes "?" + escaped query + "?rel=", and any remaining "#" becomes
   * "?rel=".
   */
  private String rel0="#";
  private String rel1="?#";
  private String rel2="?rel=";
  
  /**
   * Index-link markers used as possible section ends in readHelp. idx5 links are removed entirely.
   */
  private String idx1="<a href=\"#Configurationsection\">";
  private String idx2="<a href=\"#EmulationPage\">";
  private String idx3="<a href=\"#SystemDefaultsPage\">";
  private String idx4="<a href=\"#Utilitiestoppage\">";
  private String idx5="<A HREF=\"index.htm\">";

  /**
   * Used only by readHelpBasic: HREF=" (upper case only) becomes jsp2, and "?#" becomes "?" +
   * query + "#".
   */
  private String jsp2="HREF=\"/pages/helpTabs.jsp?";
  private String href="HREF=\"";
  private String rel="?#";

  /**
   * pageId is checked first, so the query decides only when pageId is not in the APPS group. The
   * five methods below follow the same two-step test for their own group.
   */
  public boolean isApps(String query){
    if (Session.groupLookup(pageId)==Session.APPS){
      return true;
    } else if (Session.groupLookup(query)==Session.APPS){
      return true;
    } else {
      return false;
    }
  }
  
  public boolean isUtils(String query){
    if (Session.groupLookup(pageId)==Session.UTILS){
      return true;
    } else if (Session.groupLookup(query)==Session.UTILS){
      return true;
    } else {
      return false;
    }
  }
  
  public boolean isConfig(String query){
    if (Session.groupLookup(pageId)==Session.CONFIG){
      return true;
    } else if (Session.groupLookup(query)==Session.CONFIG){
      return true;
    } else {
      return false;
    }
  }
  
  public boolean isEmul(String query){
    if (Session.groupLookup(pageId)==Session.EMUL){
      return true;
    } else if (Session.groupLookup(query)==Session.EMUL){
      return true;
    } else {
      return false;
    }
  }
  
  public boolean isDefs(String query){
    if (Session.groupLookup(pageId)==Session.DEFS){
      return true;
    } else if (Session.groupLookup(query)==Session.DEFS){
      return true;
    } else {
      return false;
    }
  }
  
  public boolean isQueue(String query){
    if (Session.groupLookup(pageId)==Session.QUEUE){
      return true;
    } else if (Session.groupLookup(query)==Session.QUEUE){
      return true;
    } else {
      return false;
    }
  }
  
  public String getHelp(){
    return help.toString();
  }

  /**
   * Appends rather than replaces, so text accumulates until a read method resets the buffer.
   */
  public void setHelp(String text){
    help.append(text);
  }

  /**
   * An empty query has no anchor, so the section start falls to 0 unless the page has a JobQueue
   * link.
   */
  public int readHelp(String path){
    return readHelp(path,"");
  }

  /**
   * Always returns 0. Failure shows only as an empty help buffer. The URL is path followed by the
   * whole query, including any anchor.
   */
  public int readHelp(String path,String query){
    int status=0;
    int c=-1;
    try {
      URL url = new URL(new StringBuffer(path).append(query).toString());
      InputStream is=url.openStream();
      help = new StringBuffer();
      int index=0;
      int start=0;
      int offset=0;
      // Without an anchor, name keeps this literal and name1..name6 stay empty. An empty string
      // matches at 0, so the section then starts at 0.
      String name="xyzXYZ";
      String name1="";
      String name2="";
      String name3="";
      String name4="";
      String name5="";
      String name6="";
      // Example: query "p.htm#Intro" gives name = <h2><b><a name="Intro"> and offset 13, and query
      // becomes "p.htm".
      if ((index = query.indexOf("#")) != -1){
        name = "<h2><b><a name=\"" + query.substring(index+1) + "\">";
        name1 = "<h2><a name=\"" + query.substring(index+1) + "\">";
        name2 = "<H2><a name=\"" + query.substring(index+1) + "\">";
        name3 = "<H2>  <a name=\"" + query.substring(index+1) + "\">";
        name4 = "<H2> <a name=\"" + query.substring(index+1) + "\">";
        name5 = "<H2>   <a name=\"" + query.substring(index+1) + "\">";
        name6 = "<a name=\"" + query.substring(index+1) + "\">";
        offset=13;
        query = query.substring(0,index);
      } else if ((index = query.indexOf(rel2)) != -1){
        name6 = "<a name=\"" + query.substring(index + rel2.length()) + "\">";
        name5 = "<h2><a name=\"" + query.substring(index+1) + "\">";
        name4 = "<H2>   <a name=\"" + 
                query.substring(index + rel2.length()) + "\">";
        name3 = "<H2> <a name=\"" + 
                query.substring(index + rel2.length()) + "\">";
        name2 = "<H2>  <a name=\"" + 
                query.substring(index + rel2.length()) + "\">";
        name1 = "<H2><a name=\"" + 
                query.substring(index + rel2.length()) + "\">";
        name = "<H1><a name=\"" + 
               query.substring(index + rel2.length()) + "\">";
        offset=7;
        query = query.substring(0,index);
      }

      try {
        while ((c=is.read())!=-1) help.append((char)c);
      } finally {
        is.close();
      }
      // A JobQueue index link overrides any anchor: the section then starts 120 characters after
      // that link.
      if ((index = help.indexOf("<a href=\"#JobQueue\">"))!=-1){
        index += 120;
      } else {
        // The first heading form found sets index. Only a bare-anchor match is moved back by
        // offset, e.g. found at 200 with offset 13 gives start 187.
        if ((index = help.indexOf(name))!=-1){
        } else if ((index = help.indexOf(name1))!=-1){
        } else if ((index = help.indexOf(name2))!=-1){
        } else if ((index = help.indexOf(name3))!=-1){
        } else if ((index = help.indexOf(name4))!=-1){
        } else if ((index = help.indexOf(name5))!=-1){
        } else if ((index = help.indexOf(name6))!=-1){
          index -= offset;
        } else {
          index = 0;
        }
      }
      start = index;
      // The end is the first marker found after start plus name's length. If no marker and no body
      // close tag is found, help is not cut at all, not even at start.
      if ((index = help.indexOf("<h2><b><a name=\"Config", 
                                start+name.length())) != -1){
        help=new StringBuffer(help.substring(start,index));
      } else if ((index = help.indexOf(idx1, start+name.length())) != -1){
        help = new StringBuffer(help.substring(start,index));
      } else if ((index = help.indexOf(idx2, start+name.length())) != -1){
        help = new StringBuffer(help.substring(start,index));
      } else if ((index = help.indexOf(idx3, start+name.length())) != -1){
        help = new StringBuffer(help.substring(start,index));
      } else if ((index = help.indexOf(idx4, start+name.length())) != -1){
        help = new StringBuffer(help.substring(start,index));
      } else {
        if ((index = help.indexOf("</BODY", start+name.length())) != -1){
          help = new StringBuffer(help.substring(start,index));
        } else if ((index = help.indexOf("</body", 
                                      start+name.length())) != -1){
          help = new StringBuffer(help.substring(start,index));
        }
      }
      // Horizontal rules are removed in both tag cases.
      help = new StringBuffer(help.toString().replaceAll("<HR>",""));
      help = new StringBuffer(help.toString().replaceAll("<hr>",""));
      // Deletes each index link through its </A>. Stops if a link has no closing tag, which leaves
      // it in place.
      while ((start = help.indexOf(idx5,0)) != -1){
        if ((index = help.indexOf("</A>",start)) != -1){
          help.replace(start,index+4,"");
        } else {
          break;
        }
      }
      index=0;
      while ((index=help.indexOf(href1,index)) != -1){
        help.replace(index,index+href1.length(),jsp);
        index+=jsp.length();
      }
      // index is -1 after the previous loop, which indexOf treats as 0, so this scan also starts
      // at the beginning.
      while ((index=help.indexOf(href2,index)) != -1){
        help.replace(index,index+href2.length(),jsp);
        index+=jsp.length();
      }
      index=0;
      // Example: query "p.htm" gives link ?p.htm?rel=, so "?#Sec" becomes ?p.htm?rel=Sec.
      String link="?"+escapeAttr(query)+rel2;
      while ((index=help.indexOf(rel1,index)) != -1){
        help.replace(index,index+rel1.length(),link);
        index+=link.length();
      }
      // Again starts at -1, treated as 0. It handles plain "#" links left after the "?#" pass.
      while ((index=help.indexOf(rel0,index)) != -1){
        help.replace(index,index+rel0.length(),rel2);
        index+=rel2.length();
      }
      // Removes everything from the first "[<A" through the end of the last "</A>]".
      if ((start = help.indexOf("[<A")) != -1){
        index = help.lastIndexOf("</A>]");
        help.replace(start,index+5,"");
      } 
    } catch(Exception e) {
      help = new StringBuffer("");
    }
    return status;
  }
  
  /**
   * No section is cut. The whole page is kept, with only the link rewrites applied. Unlike
   * readHelp, this returns -1 on failure and prints the path and the stack trace.
   */
  public int readHelpBasic(String path,String query){
    int status=0;
    int c=-1;
    int index=0;
    try {
      URL url = new URL(new StringBuffer(path).append(query).toString());
      InputStream is=url.openStream();
      help = new StringBuffer();
      try {
        while ((c=is.read())!=-1) help.append((char)c);
      } finally {
        is.close();
      }
      index=0;
      while ((index=help.indexOf(href,index)) != -1){
        help.replace(index,index+href.length(),jsp2);
        index+=jsp2.length();
      }
      index=0;
      String link="?"+escapeAttr(query)+"#";
      while ((index=help.indexOf(rel,index)) != -1){
        help.replace(index,index+rel.length(),link);
        index+=link.length();
      }
    } catch(Exception e) {
      help = new StringBuffer("");
      System.out.println("Malformed: " + path);
      status=-1;
      e.printStackTrace();
    }
    return status;
  }

  /**
   * Escapes & < > and " so the query can sit inside a double-quoted attribute, e.g. a"b becomes
   * a&quot;b. A null argument throws at s.length().
   */
  private static String escapeAttr(String s){
    StringBuffer sb = new StringBuffer(s.length());
    for (int i=0;i<s.length();i++){
      char ch = s.charAt(i);
      switch (ch){
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        default: sb.append(ch);
      }
    }
    return sb.toString();
  }
  
}
