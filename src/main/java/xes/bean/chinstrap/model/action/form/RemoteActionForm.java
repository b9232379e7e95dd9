/*
 * Holds four remote address parts and a remote queue string, and keeps a one-letter extension
 * derived from the queue's last character in step with it. setRemoteQ stores the queue and then
 * calls setRemoteQExt, which may rewrite the queue's tail, so the two stay in step. The queue is
 * read as three leading characters, a two-character number at positions 3–4, and an optional
 * extension letter. isRefresh checks the error and status message lists for two codes. copyTo,
 * copyFrom and clone move the address, queue, extension and dirty flag between RemoteValues
 * objects.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.RemoteValues;

public class RemoteActionForm extends RowsForm implements Serializable, RemoteValues {
	// Version ID for this Java Bean
	private static final long serialVersionUID = 7526472295622777712L;

	protected String remoteIp1 = "";
	protected String remoteIp2 = "";
	protected String remoteIp3 = "";
	protected String remoteIp4 = "";
	protected String remoteQ = "";
	protected String remoteQExt = "";

	protected boolean dirtyRemote = false;

	/**
	 * Lists of String message codes. isRefresh casts each element to String, and neither list is
	 * copied by copyTo or clone.
	 */
	protected ArrayList errors = null;
	protected ArrayList status = null;

	@Override
	public ActionErrors validate( ActionMapping mapping, HttpServletRequest request ) {
		ActionErrors errors = new ActionErrors();

		return errors;
	}

	public void setErrorMsgs( ArrayList msg ) {
		errors = msg;
	}

	public ArrayList getErrorMsgs() {
		return errors;
	}

	public void setStatusMsgs( ArrayList msg ) {
		status = msg;
	}

	public ArrayList getStatusMsgs() {
		return status;
	}

	@Override
	public void setDirtyRemote( boolean dirty ) {
		this.dirtyRemote = dirty;
	}

	@Override
	public boolean isDirtyRemote() {
		return dirtyRemote;
	}

	@Override
	public void setRemoteIp1( String ip ) {
		this.remoteIp1 = ip;
	}

	@Override
	public String getRemoteIp1() {
		return remoteIp1;
	}

	@Override
	public void setRemoteIp2( String ip ) {
		this.remoteIp2 = ip;
	}

	@Override
	public String getRemoteIp2() {
		return remoteIp2;
	}

	@Override
	public void setRemoteIp3( String ip ) {
		this.remoteIp3 = ip;
	}

	@Override
	public String getRemoteIp3() {
		return remoteIp3;
	}

	@Override
	public void setRemoteIp4( String ip ) {
		this.remoteIp4 = ip;
	}

	@Override
	public String getRemoteIp4() {
		return remoteIp4;
	}

	@Override
	public void setRemoteQ( String q ) {
		this.remoteQ = q;
		if (q == null) {
			setRemoteQExt( "W_NONE" );
		} else if( q.endsWith("c")) {
			setRemoteQExt( "c" );
		} else if( q.endsWith("h")) {
			setRemoteQExt( "h" );
		} else if( q.endsWith("p")) {
			setRemoteQExt( "p" );
		} else if( q.endsWith("t")) {
			setRemoteQExt( "t" );
		} else if( q.endsWith("v")) {
			setRemoteQExt( "v" );
		} else {
			setRemoteQExt( "W_NONE" );
		}
	}

	@Override
	public String getRemoteQ() {
		return remoteQ;
	}

	public String getRemoteQNum() {
		// Returns the characters at indexes 3 and 4, so "ABC12c" gives "12". A null queue or one
		// shorter than five characters gives "".
		if ((remoteQ != null) && (remoteQ.length() >= 5)) {
			return remoteQ.substring( 3, 5 );
		} else {
			return "";
		}
	}

	/**
	 * Needs a queue longer than three characters, or nothing changes. The first three characters
	 * are kept, then num, then the extension unless it is W_NONE, so "ABC12c" with "34" becomes
	 * "ABC34c".
	 */
	public void setRemoteQNum( String num ) {
		if ((remoteQ != null) && (remoteQ.length() > 3)) {
			remoteQ = remoteQ.substring(0, 3) + num + (remoteQExt.equals("W_NONE") ? "" : remoteQExt);
		}
	}

	@Override
	public void setRemoteQExt( String ext ) {
		if (!ext.equals("W_NONE")) {
			if ((remoteQ != null) && (remoteQ.length() >= 5)) {
				remoteQ = remoteQ.substring(0, 5) + ext;
			}
		} else {
			if ((remoteQ != null) && (remoteQ.length() > 5)) {
				remoteQ = remoteQ.substring(0, 5);
			}
		}
		this.remoteQExt = ext;
	}

	@Override
	public String getRemoteQExt() {
		return remoteQExt;
	}

	/**
	 * Returns true if either list holds "W_REMOTE_ATTEMPT" or "W_REMOTE_WAIT". The error list is
	 * checked first and the status list second, and a null list is skipped.
	 */
	public boolean isRefresh() {
		boolean refresh = false;
		String s = null;

		if ((errors != null)) {
			for ( int i=0; i<errors.size(); i++) {
				s = (String)errors.get( i );
				if (s.equals( "W_REMOTE_ATTEMPT" )) {
					refresh = true;
					break;
				}
				if (s.equals( "W_REMOTE_WAIT" )) {
					refresh = true;
					break;
				}
			}
		}

		if (refresh) return true;

		if ((status != null)) {
			for ( int i=0; i<status.size(); i++) {
				s = (String)status.get( i );
				if (s.equals( "W_REMOTE_ATTEMPT" )) {
					refresh = true;
					break;
				}
				if (s.equals( "W_REMOTE_WAIT" )) {
					refresh = true;
					break;
				}
			}
		}

		if (refresh) return true;

		return false;

	}

	/**
	 * Copying to itself or to null does nothing. The extension is set before the queue, so for a
	 * RemoteActionForm destination the final extension is whatever setRemoteQ derives from the
	 * queue's last character.
	 */
	public void copyTo(RemoteValues destination) {
		if ((this == destination) || (destination == null)) return;
		destination.setRemoteIp1( remoteIp1 );
		destination.setRemoteIp2( remoteIp2 );
		destination.setRemoteIp3( remoteIp3 );
		destination.setRemoteIp4( remoteIp4 );
		destination.setRemoteQExt( remoteQExt );
		destination.setRemoteQ( remoteQ );
		destination.setDirtyRemote( dirtyRemote );
	}

	/**
	 * Uses the same order as copyTo, so the extension ends up derived from the copied queue rather
	 * than taken from source.getRemoteQExt().
	 */
	public void copyFrom(RemoteValues source) {
		if ((this == source) || (source == null)) return;
		setRemoteIp1( source.getRemoteIp1() );
		setRemoteIp2( source.getRemoteIp2() );
		setRemoteIp3( source.getRemoteIp3() );
		setRemoteIp4( source.getRemoteIp4() );
		setRemoteQExt( source.getRemoteQExt() );
		setRemoteQ( source.getRemoteQ() );
		setDirtyRemote( source.isDirtyRemote() );
	}

	@Override
	public Object clone() {
		RemoteActionForm clone = new RemoteActionForm();
		this.copyTo( clone );
		return clone;
	}
}
