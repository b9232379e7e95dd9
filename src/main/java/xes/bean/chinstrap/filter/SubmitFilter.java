/*
 * Tracks print submissions by base name, meaning the file name up to its last dot, in one static
 * list shared by all callers. addSubs scans /stn/print/ and either sets extension flags on entries
 * with the same base or adds new entries. setData attaches printer, job name and copies, and
 * copies a preview thumbnail into /tmp/. isAll reports when both the pdf and img flags are set.
 * clean removes finished entries gradually, so addSubs must run before setData or clean can find
 * anything; addSubs(true) clears the flags first so they reflect only the current scan.
 */
package xes.bean.chinstrap.filter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

public class SubmitFilter 
{
	private static final long serialVersionUID = 7526472295622777712L;
	/**
	 * Grows through addSubs and shrinks within this class only in clean; getSubs hands out this
	 * same list.
	 */
	private static Vector<SubmitFilter> subs = new Vector<SubmitFilter>();
	/**
	 * Base name before the last dot; it stays null for a name with no dot, and such an entry then
	 * never matches isFile or isHeld.
	 */
	private String fsanse = null;
	private String printer = null;
	private String jobname = null;
	private String copies = "0";
	private String imagePath = null;
	private String size = "0";
	private boolean pdf = false;
	private boolean img = false;
	private boolean jpg = false;
	private boolean all = false;
	/**
	 * Position of the last dot in the constructor argument, or -1 when there is none.
	 */
	private int index = -1;
	/**
	 * Counts isDelete calls; any nonzero value makes isMarked true.
	 */
	private int delete = 0;

	public SubmitFilter (String file)
	{
		index = file.lastIndexOf('.');
				
		if (index != -1)
		{
			fsanse = file.substring(0, index);
			setExt(file);
		}
	}
	
	public void setExt(String file)
	{
		// Tests for the substring anywhere in the name, and the first match wins in the order pdf,
		// img, jpeg; a name such as "a.jpe" sets no flag. Flags are only ever set true here and
		// cleared by reset.
		if (file.indexOf(".pdf") != -1)
		{
			pdf = true;
		}

		else if (file.indexOf(".img") != -1)
		{
			img = true;
		}

		else if (file.indexOf(".jpeg") != -1)
		{
			jpg = true;
		}
	}

	public void setPrinter(String p)
	{
		printer = p;
	}
	
	public String getPrinter()
	{
		return(printer);
	}

	public void setCopies(String c)
	{
		copies = c;
	}
	
	public String getCopies()
	{
		return(copies);
	}

	public void setSize(String s)
	{
		size = s;
	}
	
	public String getSize()
	{
		return(size);
	}
	
	public void setJobName(String n)
	{
		jobname = n;
	}
	
	public String getName()
	{
		return(jobname);
	}

	// copies the preview thumbnail to /tmp/ and remembers its path
	private void setImagePath()
	{
		// For base "job1" this copies /stn/preview/job1_70.jpg to /tmp/job1_70.jpg.
		String ip = "/stn/preview/" + fsanse + "_70.jpg";
		String op = ip.replace("/stn/preview/", "/tmp/");

		try
		{
			File f1 = new File(ip);
			File f2 = new File(op);
			   
	        try (InputStream in = new FileInputStream(f1);
	        	OutputStream out = new FileOutputStream(f2))
	        {
		        byte[] buffer = new byte[1024];
		        int length = -1;
		           
		        // Copies in chunks of 1024 bytes; read returns -1 at end of stream, which ends the
		        // loop.
		        while ((length = in.read(buffer)) > 0) 
				{
					out.write(buffer, 0, length);
				}
	        }
			// Set only after a complete copy, so a failed copy leaves the previous value, null at
			// first.
			imagePath = new String(op);
			
			System.out.println("--->Copied: " + op);
		}
		
		catch (FileNotFoundException ex)
		{
			System.out.println("--->Not found: " + ip);
		}
		
		catch(IOException e)
		{
			System.out.println("--->IO Error: " + ip);
		}
	}

	public String getImagePath()
	{
		return(imagePath);
	}
	
	public boolean isPdf()
	{
		return(pdf);
	}

	public void setPdf(boolean set)
	{
		pdf = set;
	}

	public boolean isImg()
	{
		return(img);
	}
	
	public void setImg(boolean set)
	{
		img = set;
	}
	
	public boolean isJpg()
	{
		return(jpg);
	}
	
	public void setJpg(boolean set)
	{
		jpg = set;
	}

	private boolean isDelete()
	{
		// Counts up on each call and first returns true on the tenth; clean calls it last in its
		// condition, so it counts only passes where the other tests already hold.
		return(++delete >= 10);
	}
	
	public boolean isMarked()
	{
		return(delete != 0);
	}
	
	public boolean isAll()
	{
		// A recorded thumbnail that has since vanished from /tmp/ makes this false without
		// touching all.
		if (imagePath != null)
		{
			File f = new File(imagePath);
			
			if (!f.exists())
			{
				return(false);
			}
		}
		
		if (pdf && img)
		{
			// Latches all permanently once pdf and img are both set; jpg plays no part.
			all = true;
			return(true);
		}

		return(false);
	}

	public boolean isFile(String file)
	{
		// Base "job1" matches "job1.pdf", but not "job1a.pdf" or "job1.x.pdf", whose last dot sits
		// at 6 rather than 4.
		if (fsanse != null && file != null && file.lastIndexOf('.') == fsanse.length() && file.startsWith(fsanse))
		{
			return(true);
		}
	
		return(false);
	}
	
	public String getSans()
	{
		return(fsanse);
	}
	
	public void reset()
	{
		jpg = false;
		img = false;
		pdf = false;
	}
	
	public boolean wasAll()
	{
		return(all);
	}

	public boolean isHeld()
	{
		File dir = new File("/stn/hold/");
		// A missing hold directory, or one whose listing returns null, means not held.
		String holds[] = dir.exists() ? dir.list() : null;
			
		for (int k = 0; fsanse != null && holds != null && k < holds.length; k++)
		{
			if (fsanse != null && holds[k].lastIndexOf('.') == fsanse.length() && holds[k].startsWith(fsanse))
			{
				System.out.println("--->File is held: " + fsanse);
				
				return(true);
			}
		}
		
		return(false);
	}
	
	public static boolean isHeld(String file)
	{
		File dir = new File("/stn/hold/");
		String holds[] = dir.exists() ? dir.list() : null;
		int index = file.lastIndexOf(".");
		String fsans = null;
		
		if (index != -1)
		{
			// A name without a dot leaves fsans null, and the loop then reports not held.
			fsans = file.substring(0, index);
		}
			
		for (int k = 0; fsans != null && holds != null && k < holds.length; k++)
		{
			if (holds[k].lastIndexOf('.') == fsans.length() && holds[k].startsWith(fsans))
			{
				System.out.println("--->File is held: " + file);
				
				return(true);
			}
		}
		
		return(false);
	}
	
	public static void resetAll()
	{
		for (int i = 0; i < subs.size(); i++)
		{
			SubmitFilter f = subs.get(i);
		
			// Clears only the extension flags; all, delete and imagePath persist.
			f.reset();
		}
	}
	
	public static void addSubs(boolean reset)
	{
		boolean hit = false;
		File dir = new File("/stn/print/");
		String files[] = dir.exists() ? dir.list() : null;
		
		if (reset)
		{
			resetAll();
		}
		
		for (int i = 0; files != null && i < files.length; i++)
		{
			// ".jpe" also matches ".jpeg" names. Example: job1.pdf creates an entry with pdf set,
			// then job1.img sets img on that same entry.
			if (files[i].indexOf(".pdf") != -1 || files[i].indexOf(".jpe") != -1 || files[i].indexOf(".img") != -1)
			{
				for (int j = 0; j < subs.size(); j++)
				{
					SubmitFilter submit = subs.get(j);
					
					if (submit.isFile(files[i]))
					{
						hit = true;
						submit.setExt(files[i]);
					}
				}
				// hit records whether any existing entry took this file, which may be several; it
				// is cleared before the next file.
				if (!hit)
				{
					subs.add(new SubmitFilter(files[i]));
				}
				
				else
				{
					hit = false;
				}
			}
		}
	}
	
	public static void display()
	{
		for (int i = 0; i < subs.size(); i++)
		{
			SubmitFilter submit = subs.get(i);

			System.out.println("--->Sub " + submit.getSans() + ": " + submit.isAll());
		}
	}
	
	public static Vector<SubmitFilter> getSubs()
	{
		return(subs);
	}

	public static void setData(String file, String printer, String jobname, String copies)
	{
		for (int i = 0; i < subs.size(); i++)
		{
			SubmitFilter sub = subs.get(i);
			
			// Only the first matching entry is updated; when nothing matches, nothing changes.
			if(sub.isFile(file))
			{
				sub.setPrinter(printer);
				sub.setJobName(jobname);
				sub.setCopies(copies);
				sub.setImagePath();
				
				break;
			}
		}
	}
	
	public static int getNumHeld()
	{
		int held = 0;
		
		for (int i = 0; i < subs.size(); i++)
		{
			SubmitFilter submit = subs.get(i);
			
			if (submit.isHeld())
			{
				held++;
			}
		}
		
		return(held);
	}
	
	public static void clean()
	{
		for (int i = 0; i < subs.size(); i++)
		{
			SubmitFilter submit = subs.get(i);
			
			// The && order matters: isDelete runs only for entries that are unheld, not currently
			// complete, and were complete before. The break removes at most one entry per call and
			// avoids the index shift after remove.
			if (!submit.isHeld() && !submit.isAll() && submit.wasAll() && submit.isDelete())
			{
				subs.remove(i);
				
				System.out.println("--->Cleaned Size: " + subs.size());
				break;
			}
		}
	}
}
