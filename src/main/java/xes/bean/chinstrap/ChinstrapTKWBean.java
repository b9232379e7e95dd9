/*
 * Merges message resource files into one tagged-keyword store and saves it as
 * ApplicationResources.properties; it also serves as a bean holding one string. With no arguments
 * main loads two default paths under ~/workspace. Otherwise it loads each existing argument in
 * order and remembers the first one whose path contains AppServ. Constructing the bean initialises
 * properties, i18n and the application under the name ACT.
 */
package xes.bean.chinstrap;

import java.io.File;
import java.io.Serializable;

import xes.javalib.i18n.UtilI18N;
import xes.javalib.persistence.TaggedKeyword;
import xes.javalib.persistence.TaggedKeywordIO;
import xes.javalib.persistence.UtilProperties;
import xes.javalib.util.AppInit;

public class ChinstrapTKWBean implements Serializable
{
  private static final long serialVersionUID = 7526472295622777712L;
  public static final String APP_NAME = "ACT";
	private String value = null;

  public static void main(String[] args) throws Exception
  {
    int i = 0;
    String ws = System.getProperty("user.home") + "/workspace/";
    String in1 = "AppServ/Chinstrap/resources/MessageResources.properties";
    String in2 = "Chinstrap/product/ui/8830WebPMT/wEnglish.po";
    String out = "/Chinstrap/resources/ApplicationResources.properties";
    String last = null;
    // Constructed for its initialization side effects
    new ChinstrapTKWBean();
    TaggedKeyword tkw = new TaggedKeyword();
    TaggedKeywordIO tkwio = new TaggedKeywordIO();

    if (args.length == 0)
    {
      tkwio.load(ws+in1,tkw);
      tkwio.load(ws+in2,tkw);
      last = ws+in1;
    }
    else
    {
      for (i=0; i<args.length; i++)
      {
        if ((new File(args[i]).exists()))
        {
          System.err.println("Loading file: " + args[i]);
          tkwio.load(args[i],tkw);
          if (last == null && args[i].indexOf("AppServ") != -1)
            last = args[i];
        }
        else
          System.err.println("File not found: " + args[i]);
      }
    }

    if (last == null)
    {
      System.err.println("No file given whose path holds AppServ: nothing written");
      return;
    }

    int index = last.indexOf("/Chinstrap/");
    // The prefix is everything before /Chinstrap/. Example:
    // ~/workspace/AppServ/Chinstrap/resources/MessageResources.properties gives
    // ~/workspace/AppServ, so the output lands in its Chinstrap/resources folder. A path without
    // /Chinstrap/ gives index -1, and substring then throws.
    String prefix = last.substring(0,index);

    System.err.println("Writing file: " + prefix + out);
    tkwio.save(prefix + out, tkw);
  }

  public ChinstrapTKWBean()
  {
    UtilProperties.init();
    UtilI18N.init();
    AppInit.init(APP_NAME);
  }

  public String getValue() {return value;}

  public void setValue(String value) {this.value = value;}
}
