/*
 * Backs a Struts page that shows a table of rows together with printer, roll, tray and finisher
 * status values. Row data travels as parallel string arrays: populateForm fills rowId and the
 * eleven rowProperty arrays from a Vector of RowForm in reverse order, and getRows rebuilds
 * RowForm objects from those arrays index by index. The finisher and roll values are translated
 * through jsJobAdvInfo.toI18N, so setJsJobAdvInfo must run before setFinType, setFinState or any
 * getRoll call. Error and status messages build up in the errors and messages stores, which
 * setEMsg, setSMsg, sendEMsg and both isValid checks fill and clearMsgs empties.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;

import xes.rmi.chinstrap.transfer.JobActiveValues;
import xes.rmi.chinstrap.transfer.JobQueueValues;
import xes.rmi.chinstrap.transfer.JobStatusValues;
import xes.rmi.chinstrap.transfer.JsJobAdvInfo;

public class RowsForm extends ActionForm implements Serializable, JobStatusValues, JobActiveValues, JobQueueValues {
	private static final long serialVersionUID = 7526472295622777712L;

	/**
	 * Returns a fresh, empty ActionErrors, so the Struts validate step never rejects this form;
	 * field checks are done by the isValid methods, which record failures in errors and report
	 * through their boolean result.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request){
		ActionErrors actionErrors = new ActionErrors();
		return actionErrors;
	}
    
	// Error Message Storage.
	protected ActionMessages errors = new ActionErrors();
	/**
	 * errors holds an ActionErrors instance behind the ActionMessages type; both stores keep their
	 * messages across calls until clearMsgs empties them.
	 */
	protected ActionMessages messages = new ActionMessages();
	protected String pageUri = "";
	protected String pageParam = "";
	/**
	 * rowId starts with one empty entry while every rowProperty array is null, so getRows on a
	 * fresh form fails at rowProperty0[0], catches the NullPointerException and returns an empty
	 * list.
	 */
	protected String rowId[] =  { "" };
	protected String rowProperty0[] = null;
	protected String rowProperty1[] = null;
	protected String rowProperty2[] = null;
	protected String rowProperty3[] = null;
	protected String rowProperty4[] = null;
	protected String rowProperty5[] = null;
	protected String rowProperty6[] = null;
	protected String rowProperty7[] = null;
	protected String rowProperty8[] = null;
	protected String rowProperty9[] = null;
	protected String rowProperty10[] = null;
	/**
	 * Rebuilt from the parallel arrays on every getRows call.
	 */
	protected ArrayList <RowForm> rows = null; 
	public JsJobAdvInfo jsJobAdvInfo = null;
	public String pmtRefresh = null;
	public String deviceName = null;
	public String printerVarStr = null;
	public int numIOTRolls = 0;
	public int numIOTTrays = 0;
	public String allRolls = null;
	public String inTray1 = null;
	public String inTray2 = null;
	public boolean finError = false;
	public String finType = null;
	public String finState = null;
	/**
	 * Scratch start positions of the three roll delimiters, written by parseRolls; -1 means that
	 * delimiter was not found.
	 */
	protected int end1 = 0;
	protected int end2 = 0;
	protected int end3 = 0;
	private boolean mismatchQ = false;

	/* local methods */
	public void setPageURI(String uri) { pageUri = uri; }
	public String getPageURI() { return pageUri; }
	public void setPageParam(String param) { pageParam = param; }
	public String getPageParam() { return pageParam; }
	
	public void setJsJobAdvInfo(JsJobAdvInfo value) {
		jsJobAdvInfo = value;
	}

	@Override
	public void setPmtRefresh(String value) {
		pmtRefresh = value;
	}
	
	@Override
	public void setDeviceName(String value) {
		deviceName = value;
	}
	
	@Override
	public void setPrinterVarStr(String value) {
		printerVarStr = value;
	}

	@Override
	public void setNumIOTRolls(int i) {
		numIOTRolls = i;
	}

	@Override
	public void setNumIOTTrays(int i) {
		numIOTTrays = i;
	}

	@Override
	public void setAllRolls(String value) {
		allRolls = value;
	}

	@Override
	public void setTray1(String value) {
		inTray1 = value;
	}

	@Override
	public void setTray2(String value) {
		inTray2 = value;
	}

	@Override
	public void setFinError(boolean value) {
		finError = value;
	}

	/**
	 * Stores the translated text rather than the raw value; with jsJobAdvInfo still null this
	 * throws a NullPointerException.
	 */
	@Override
	public void setFinType(String value) {
		finType = jsJobAdvInfo.toI18N(value);
	}

	@Override
	public void setFinState(String value) {
		// Translated the same way as finType, so it has the same need for jsJobAdvInfo to be set
		// first.
		finState = jsJobAdvInfo.toI18N(value);
	}


	public JsJobAdvInfo getJsJobAdvInfo() {
		return jsJobAdvInfo;
	}

	public String getPmtRefresh() {
		return pmtRefresh;
	}

	public String getDeviceName() {
		return deviceName;
	}	

	public String getPrinterVarStr() {
		return printerVarStr;
	}

	public int getNumIOTRolls() {
		return numIOTRolls;
	}

	public int getNumIOTTrays() {
		return numIOTTrays;
	}

	public String getAllRolls() {
		return allRolls;
	}

	public String getTray1() {
		return inTray1;
	}

	public String getTray2() {
		return inTray2;
	}

	public boolean getFinError() {
		return finError;
	}	

	public String getFinType() {
		return finType;
	}	

	public String getFinState() {
		return finState;
	}	

    /*
     * Remove leading 0s on strings
     * ToDo - Move to better place
     */
	public static String leadingZ(String source)
	{
		// Strips zeros one at a time from the front but stops at one character, so "0070" gives
		// "70", "000" gives "0" and "" comes back unchanged; a null source throws a
		// NullPointerException from the StringBuffer constructor.
		StringBuffer stringBuff = new StringBuffer(source);
		
		while (stringBuff.length() > 1 && stringBuff.toString().startsWith("0"))
		{
			stringBuff.replace(0, 1, "");
		}
			
		return stringBuff.toString();
	}

    public boolean isMismatchQ() {
		return mismatchQ;
	}

	public void setMismatchQ(boolean mismatchQ) {
		this.mismatchQ = mismatchQ;
	}

    /**
     * Finds up to three five-character "!!!!!" delimiters that split allRolls into four roll
     * texts. For "A!!!!!B!!!!!C!!!!!D" it sets end1 to 1, end2 to 7 and end3 to 13, and each
     * search starts just past the previous delimiter; a null allRolls leaves all three at -1.
     */
    private void parseRolls() {
		end1 = -1;																// delimiter is 5 ! characters
		end2 = -1;																// at the start, no strings are set up yet
		end3 = -1;
		
		if (allRolls != null) {
			end1 = allRolls.indexOf("!!!!!");				// position of this delimiter
			// Starting at end1+5 skips over the delimiter already found, so the same one is not
			// matched again.
			end2 = allRolls.indexOf("!!!!!", end1+5);		// position of this delimiter
			end3 = allRolls.indexOf("!!!!!", end2+5);		// position of this delimiter
		}
	}

	public String getRoll1() {
		// Every roll getter reparses first, so the end fields always match the current allRolls,
		// whatever order the getters run in.
		parseRolls();
		String roll1 = "";
		if (end1 != -1) {
			// Text before the first delimiter, "A" in the parseRolls example; no delimiter means
			// an empty result, with no toI18N call.
			roll1 = jsJobAdvInfo.toI18N((allRolls.substring(0, end1)));
		}
		return roll1;
	}

	public String getRoll2() {
		parseRolls();
		String roll2 = "";
		// Text between the first and second delimiters: substring(6, 7) gives "B" in the example.
		if ((end1 != -1) && (end2 != -1)) {
			roll2 = jsJobAdvInfo.toI18N((allRolls.substring((end1+5), end2)));
		}
		return roll2;
	}

	public String getRoll3() {
		parseRolls();
		String roll3 = "";
		// Text between the second and third delimiters: substring(12, 13) gives "C" in the
		// example.
		if ((end2 != -1) && (end3 != -1)) {
			roll3 = jsJobAdvInfo.toI18N((allRolls.substring((end2+5), end3)));
		}
		return roll3;
	}

	public String getRoll4() {
		parseRolls();
		String roll4 = "";
		// Everything after the third delimiter up to the end of allRolls, "D" in the example; this
		// test looks at end3 alone.
		if (end3 != -1) {
			roll4 = jsJobAdvInfo.toI18N((allRolls.substring(end3+5, allRolls.length())));
		}
		return roll4;
	}

	public String[] getRowId() { return rowId; }
	public void setRowId(String value[]) { this.rowId = value; }
	public String[] getRowProperty0() { return rowProperty0; }
	public void setRowProperty0(String value[]) { this.rowProperty0 = value; }
	public String[] getRowProperty1() { return rowProperty1; }
	public void setRowProperty1(String value[]) { this.rowProperty1 = value; }
	public String[] getRowProperty2() { return rowProperty2; }
	public void setRowProperty2(String value[]) { this.rowProperty2 = value; }
	public String[] getRowProperty3() { return rowProperty3; }
	public void setRowProperty3(String value[]) { this.rowProperty3 = value; }
	public String[] getRowProperty4() { return rowProperty4; }
	public void setRowProperty4(String value[]) { this.rowProperty4 = value; }
	public String[] getRowProperty5() { return rowProperty5; }
	public void setRowProperty5(String value[]) { this.rowProperty5 = value; }
	public String[] getRowProperty6() { return rowProperty6; }
	public void setRowProperty6(String value[]) { this.rowProperty6 = value; }
	public String[] getRowProperty7() { return rowProperty7; }
	public void setRowProperty7(String value[]) { this.rowProperty7 = value; }
	public String[] getRowProperty8() { return rowProperty8; }
	public void setRowProperty8(String value[]) { this.rowProperty8 = value; }
	public String[] getRowProperty9() { return rowProperty9; }
	public void setRowProperty9(String value[]) { this.rowProperty9 = value; }
	public String[] getRowProperty10() { return rowProperty10; }
	public void setRowProperty10(String value[]) { this.rowProperty10 = value; }
	public ArrayList <RowForm> getRows() {
		try {			
			// The row count comes from rowId, so each rowProperty array must be at least that long
			// and non-null.
			int size=rowId.length;
			// A new list is assigned before the loop, so when an exception stops the loop the
			// caller gets only the rows built so far.
			rows = new ArrayList <RowForm>();
			for(int i=0;i<size;i++){
				RowForm row = new RowForm();
				row.setRowId(rowId[i]);
				row.setRowProperty0(rowProperty0[i]);
				row.setRowProperty1(rowProperty1[i]);
				row.setRowProperty2(rowProperty2[i]);
				row.setRowProperty3(rowProperty3[i]);
				row.setRowProperty4(rowProperty4[i]);
				row.setRowProperty5(rowProperty5[i]);
				row.setRowProperty6(rowProperty6[i]);
				row.setRowProperty7(rowProperty7[i]);
				row.setRowProperty8(rowProperty8[i]);
				row.setRowProperty9(rowProperty9[i]);
				row.setRowProperty10(rowProperty10[i]);
				rows.add(row);
		  }
		}catch(Exception e) {
			e.printStackTrace();
		}
		return rows;
	}

	
	/**
	 * Resizes all twelve arrays to the vector's size and copies each RowForm's values into them,
	 * replacing what was there; an empty vector leaves zero-length arrays, so getRows then returns
	 * an empty list.
	 */
	public void populateForm(Vector <RowForm> rows) {
		
		int vectorSize = rows.size();
	  	rowId = new String[vectorSize];
	  	rowProperty0 = new String[vectorSize];
	  	rowProperty1 = new String[vectorSize];
	  	rowProperty2 = new String[vectorSize];
	  	rowProperty3 = new String[vectorSize];
	  	rowProperty4 = new String[vectorSize];
	  	rowProperty5 = new String[vectorSize];
	  	rowProperty6 = new String[vectorSize];
	  	rowProperty7 = new String[vectorSize];
	  	rowProperty8 = new String[vectorSize];
	  	rowProperty9 = new String[vectorSize];
	  	rowProperty10 = new String[vectorSize];

	  	// Store the elements in reverse order
	  	Enumeration <RowForm>rowsList = rows.elements();
	  	// The enumeration walks the vector from the front while i counts down, so a vector holding
	  	// a, b, c ends up as rowId {c, b, a}, and a later getRows returns the rows in that
	  	// reversed order.
	  	for (int i = vectorSize - 1; i >= 0; i--){
	  		RowForm rowForm = rowsList.nextElement();
	  		// String.valueOf turns whatever getRowId returns into text, because rowId holds
	  		// strings.
	  		rowId[i] =  String.valueOf(rowForm.getRowId());
			rowProperty0[i] = rowForm.getRowProperty0();
			rowProperty1[i] = rowForm.getRowProperty1();
			rowProperty2[i] = rowForm.getRowProperty2();
			rowProperty3[i] = rowForm.getRowProperty3();
			rowProperty4[i] = rowForm.getRowProperty4();
			rowProperty5[i] = rowForm.getRowProperty5();
			rowProperty6[i] = rowForm.getRowProperty6();
			rowProperty7[i] = rowForm.getRowProperty7();
			rowProperty8[i] = rowForm.getRowProperty8();
			rowProperty9[i] = rowForm.getRowProperty9();
			rowProperty10[i] = rowForm.getRowProperty10();
		}
	}
	public ActionMessages getEMsgs() {
		return errors;
	}
	/**
	 * ActionMessages.add appends, so several messages under the same key all stay in errors until
	 * clearMsgs.
	 */
	public void setEMsg(String key,ActionMessage value){
		errors.add(key, value);
	}
		
	public ActionMessages getSMsgs() {
		return messages;
	}
	public void setSMsg(String key,ActionMessage value){
		messages.add(key, value);
	}
	
	
	/**
	 * Builds the second message argument as an empty string or ": " plus param2; sendEMsg("Tray",
	 * "jammed") adds "errors.dynamic2" with "Tray" and ": jammed" as a global error.
	 */
	public void sendEMsg(String param1, String param2) {
		StringBuffer strErrorMsg = new StringBuffer("");
		if (param2 != null) {
			strErrorMsg.append(": ");
			strErrorMsg.append(param2);
		}
		setEMsg(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("errors.dynamic2", param1, strErrorMsg.toString()));		
	}
	
	public void clearMsgs() {

		errors.clear();
		messages.clear();
	}
	
	/**
	 * Checks that value parses as a number within min and max, both inclusive, and otherwise
	 * records a range error naming the field and returns false. A null value, an out-of-range
	 * value and a non-numeric value, whose parse throws NumberFormatException, all go to the same
	 * catch block.
	 */
	public boolean isValid(MessageResources messageResources, Locale locale, String field, String value, double min, double max){

		try {
			// Value must be numeric and within the inclusive range given.
			if (value == null ||
					new Double(value).doubleValue() < min ||
					new Double(value).doubleValue() > max) {			
				throw new Exception("Illegal Value");	
			} else {
				return true;
			}
		}catch(Exception e) {
			// The translated Msg.Range text must contain both {0} and {1}; if one is missing,
			// indexOf returns -1 and the replace inside this catch throws instead of returning
			// false.
			String invalidRange = messageResources.getMessage(locale, "Msg.Range");
			String fieldName = messageResources.getMessage(locale, field);
			int index = invalidRange.indexOf("{0}");
			StringBuffer invalidMessage = new StringBuffer(invalidRange);
			// The bounds are cast to int before they are shown, so a min of 0.5 shows as "0" even
			// though 0.4 failed the test; with min 1 and max 100, "{0}" becomes "1" and "{1}"
			// becomes "100".
			invalidMessage = invalidMessage.replace(index, index + 3, new Integer((int)min).toString());
		    index = invalidMessage.toString().indexOf("{1}");
		    invalidMessage = invalidMessage.replace(index, index + 3, new Integer((int)max).toString());
		    // field is used as a resource key, so the message shows the translated field name, not
		    // the raw key.
		    setEMsg(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("errors.dynamic2", fieldName, invalidMessage.toString()));
		    return false;
		}
	}
	
	/**
	 * Rejects a value that breaks any of a fixed series of text rules and reports the first
	 * failing rule as a global error; the flags loosen some rules. The checks run in nesting
	 * order, so only one problem is ever reported per call.
	 */
	public boolean isValid(MessageResources messageResources, 
			Locale locale, 
			String field, 
			String value, 
			boolean percentOverrideQ, 
			boolean blankOkQ, 
			boolean printFlag, 
			boolean smartOverrideQ) {
		String invValue = null;

		try {
			// A null or empty value fails as empty unless smartOverrideQ is set. A null value with
			// smartOverrideQ skips every check and passes, and an empty one passes because no
			// check finds anything in it.
			if ((value == null || value.equals("")) && !smartOverrideQ) {			
				invValue = messageResources.getMessage(locale, "W_CART_EMPTY");	
			} else if (value != null) {
				// check for spaces
				if ((value.indexOf(" ") != -1) && (!percentOverrideQ || !blankOkQ) ) {
					invValue = messageResources.getMessage(locale, "DelimiterSpace");
				} else {
					// check for leading zero
					if ( (value.indexOf("0") == 0) && (!percentOverrideQ) ) {
						invValue = messageResources.getMessage(locale, "Leading");
						invValue = invValue + " 0";
					} else {
						// check for leading one
						if ( (value.indexOf("1") == 0) && (!percentOverrideQ) ) {
							invValue = messageResources.getMessage(locale, "Leading");
							invValue = invValue + " 1";
						} else {
							// check for leading two
							if ( (value.indexOf("2") == 0) && (!percentOverrideQ) ) {
								invValue = messageResources.getMessage(locale, "Leading");
								invValue = invValue + " 2";
							} else {
								// check for leading three
								if ( (value.indexOf("3") == 0) && (!percentOverrideQ) ) {
									invValue = messageResources.getMessage(locale, "Leading");
									invValue = invValue + " 3";
								} else {
									// check for leading four
									if ( (value.indexOf("4") == 0) && (!percentOverrideQ) ) {
										invValue = messageResources.getMessage(locale, "Leading");
										invValue = invValue + " 4";
									} else {
										// check for leading five
										if ( (value.indexOf("5") == 0) && (!percentOverrideQ) ) {
											invValue = messageResources.getMessage(locale, "Leading");
											invValue = invValue + " 5";
										} else {
											// check for leading six
											if ( (value.indexOf("6") == 0) && (!percentOverrideQ) ) {
												invValue = messageResources.getMessage(locale, "Leading");
												invValue = invValue + " 6";
											} else {
												// check for leading seven
												if ( (value.indexOf("7") == 0) && (!percentOverrideQ) ) {
													invValue = messageResources.getMessage(locale, "Leading");
													invValue = invValue + " 7";
												} else {
													// check for leading eight
													if ( (value.indexOf("8") == 0) && (!percentOverrideQ) ) {
														invValue = messageResources.getMessage(locale, "Leading");
														invValue = invValue + " 8";
													} else {
														// check for leading nine
														if ( (value.indexOf("9") == 0) && (!percentOverrideQ) ) {
															invValue = messageResources.getMessage(locale, "Leading");
															invValue = invValue + " 9";
														} else {
															// check for second characters (at sign)
															if (value.indexOf("@") != -1) {
																invValue = "@";
															} else {
																// check for second characters (sharp sign)
																if (value.indexOf("#") != -1) {
																	invValue = "#";
																} else {
																	// check for second characters (dollar sign)
																	if (value.indexOf("$") != -1) {
																		invValue = "$";
																	} else {
																		// check for second characters (percent sign)
																		if (value.indexOf("%") != -1) {
																			invValue = "%";
																		} else {
																			// check for second characters (caret)
																			if (value.indexOf("^") != -1) {
																				invValue = "^";
																			} else {
																				// check for second characters (ampersand sign)
																				if (value.indexOf("&") != -1) {
																					invValue = "&";
																				} else {
																					// check for second characters (asterisk sign)
																					if (value.indexOf("*") != -1) {
																						invValue = "*";
																					} else {
																						// check for second characters (left parenthesis)
																						if (value.indexOf("(") != -1) {
																							invValue = "(";
																						} else {
																							// check for second characters (right parenthesis)
																							if (value.indexOf(")") != -1) {
																								invValue = ")";
																							} else {
																								// check for an underscore unless printFlag is set
																								if (value.indexOf("_") != -1 && !printFlag) {
																									invValue = "_";
																								} else {
																									// check for a hyphen unless printFlag is set
																									if (value.indexOf("-") != -1 && !printFlag) {
																										invValue = "-";
																									} else {
																										// check for a plus sign
																										if (value.indexOf("+") != -1) {
																											invValue = "+";
																										} else {
																											// check for an equal sign
																											if (value.indexOf("=") != -1) {
																												invValue = "=";
																											} else {
																												// check for an opening curly brace
																												if (value.indexOf("{") != -1) {
																													invValue = "{";
																												} else {
																													// check for a closing curly brace
																													if (value.indexOf("}") != -1) {
																														invValue = "}";
																													} else {
																														// check for an opening square brace
																														if (value.indexOf("[") != -1) {
																															invValue = "[";
																														} else {
																															// check for a closing square brace
																															if (value.indexOf("]") != -1) {
																																invValue = "]";
																															} else {
																																// check for a vertical bar
																																if (value.indexOf("|") != -1) {
																																	invValue = "|";
																																} else {
																																	// check for a double quotation mark
																																	if (value.indexOf("\"") != -1) {
																																		invValue = "\"";
																																	} else {
																																		// check for a less than symbol
																																		if (value.indexOf("<") != -1) {
																																			invValue = "<";
																																		} else {
																																			// check for a greater than symbol
																																			if (value.indexOf(">") != -1) {
																																				invValue = ">";
																																			} else {
																																				// check for a comma
																																				if (value.indexOf(",") != -1) {
																																					invValue = ",";
																																				} else {
																																					// check for a period
																																					if (value.indexOf(".") != -1) {
																																						invValue = ".";
																																					} else {
																																						// check for a forward slash
																																						if (value.indexOf("/") != -1) {
																																							invValue = "/";
																																						} else {
																																							// check for a question mark
																																							if (value.indexOf("?") != -1) {
																																								invValue = "?";
																																							} else {
																																								// check for a tilde (i.e. a squiggle, not to be mistaken with a grave mark tho looks similar)
																																								if (value.indexOf("~") != -1) {
																																									invValue = "~";
																																								} else {
																																									// check for a grave mark
																																									if (value.indexOf("`") != -1) {
																																										invValue = "`";
																																									} else {
																																										// check for a colon
																																										if (value.indexOf(":") != -1) {
																																											invValue = ":";
																																										} else {
																																											// check for a semicolon
																																											if (value.indexOf(";") != -1) {
																																												invValue = ";";
																																											} else {
																																												// check for an exclamation point
																																												if (value.indexOf("!") != -1) {
																																													invValue = "!";
																																												} else {
																																													// check for an apostrophe
																																													if (value.indexOf("'") != -1) {
																																														invValue = "'";
																																													} else {
																																														// check for a reverse slash
																																														if (value.indexOf("\\") != -1) {
																																															invValue = "\\";
																																														}
																																													}
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Throwing sends every failed rule to the single catch block, which builds the
			// message; a null invValue means success.
			if (invValue != null) {
				throw new Exception("Illegal Value");
			}
			return true;
		}catch(Exception e) {
			// The translated InvalidValue text must contain {0}, which is replaced by invValue:
			// the offending symbol, the "Leading" text plus the digit, or the translated
			// W_CART_EMPTY text. For "a@b" the message shows "@".
			String invalidValue = messageResources.getMessage(locale, "InvalidValue");
			String fieldName = messageResources.getMessage(locale, field);
			int index = invalidValue.indexOf("{0}");
			StringBuffer invalidMessage = new StringBuffer(invalidValue);
			invalidMessage = invalidMessage.replace(index, index + 3, invValue);
		    // Records the error under the global key with the translated field name as the first
		    // argument, then reports failure to the caller.
		    setEMsg(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("errors.dynamic2", fieldName, invalidMessage.toString()));
		    return false;
		}
	}
}
