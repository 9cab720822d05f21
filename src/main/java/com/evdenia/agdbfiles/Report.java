/*
 * Collects validation messages in three lists, one per level, each holding the text plus the row
 * and position of the item concerned. Each checking helper adds one ERROR message when its rule
 * fails and nothing otherwise; toString and the has methods read the lists back.
 */
package com.evdenia.agdbfiles;

import java.util.ArrayList;

public class Report {
		
	/**
	 * The two-argument constructor leaves pos at 0.
	 */
	protected class Message {		
		public String txt;
		public int row;
		public int pos;
		
		public Message(String txt,int row) {
			this.txt=txt;
			this.row=row;
		}
		
		public Message(String txt,int row,int pos) {
			this.txt=txt;
			this.row=row;
			this.pos=pos;
		}
		
		public String getMessage() {
			return txt;
		}
		
		public int getRow() {
			return row;
		}
		
		public int getPosition() {
			return pos;
		}
		
	}
	
	public static String INFO="INFO";
	public static String WARN="WARN";
	public static String ERROR="ERROR";
	
	protected ArrayList info=new ArrayList();
	protected ArrayList warning=new ArrayList();
	protected ArrayList error=new ArrayList();	

	public void warn(String text) {
		add(text,WARN);
	}
	
	public void warn(String text,DataFileObject dfo) {
		add(text,WARN,dfo);
	}
	
	public void info(String text) {
		add(text,INFO);
	}

	public void info(String text,DataFileObject dfo) {
		add(text,INFO,dfo);
	}
	
	public void error(String text) {
		add(text,ERROR);
	}
	
	public void error(String text,DataFileObject dfo) {
		add(text,ERROR,dfo);
	}
	
	/**
	 * The level is matched by value, so a string other than the three names adds no message;
	 * messages with no item get row -1 and position 0.
	 */
	public void add(String text,String level) {
		if (level.equals("INFO")) {
			info.add(new Message(text,-1));
		}
		if (level.equals("WARN")) {
			warning.add(new Message(text,-1));
		}
		if (level.equals("ERROR")) {			
			error.add(new Message(text,-1));
		}		
	}
	
	/**
	 * dfo must not be null when the level is one of the three names, since its row and position
	 * are read then.
	 */
	public void add(String text,String level,DataFileObject dfo) {
		if (level.equals("INFO")) {
			info.add(new Message(text,dfo.getFileRow(),dfo.getFilePosition()));
		}
		if (level.equals("WARN")) {
			warning.add(new Message(text,dfo.getFileRow(),dfo.getFilePosition()));
		}
		if (level.equals("ERROR")) {			
			error.add(new Message(text,dfo.getFileRow(),dfo.getFilePosition()));
		}		
	}	
	
	/**
	 * A null value passes, and only a value longer than length is an error, so exactly length
	 * characters is allowed.
	 */
	public void exceeds(String name, String value, int length,DataFileObject dfo) {
		if (value!=null && value.length()>length) {
			add(name+" exceeds "+length+" characters",ERROR,dfo);
		}
	}
	
	public void isEmpty(String name,String value,DataFileObject dfo) {
		if (value==null || value.length()==0) {
			add(name+" cannot be empty",ERROR,dfo);
		}
	}
	
	/**
	 * Fails only when neither column name appears in the header, and the message carries no row.
	 */
	public void identityOrAlias(Head head) {
		if (head.indexOf("IDENTITY")==-1 && head.indexOf("ALIAS")==-1) {
			add("Column IDENTITY or ALIAS is required",Report.ERROR);
			
		}
		
	}
	
	/**
	 * Checks that at least one of Identity and Alias is set
	 * 
	 * @param identity
	 * @param alias
	 * @param dfo
	 */
	public void identityOrAlias(String identity, String alias,DataFileObject dfo) {
		// Null and empty count alike, and one filled field is enough.
		if ( (identity==null|| identity.equals("")) && (alias==null || alias.equals("")) ) {
			add("Either Identity or Alias must be entered",Report.ERROR,dfo);
		}		
	}	

	public void isDate(String name, String date, DataFileObject dfo) {
		if (date!=null && !date.equals("")) {
			// Checks shape only, four digits, dash, two digits, dash, two digits, so out-of-range
			// month or day values still pass; null or empty is accepted.
			if (!date.matches("\\d{4}-\\d{2}-\\d{2}")) {
				add(name+" is not valid, value="+date+". Format: YYYY-MM-DD",Report.ERROR,dfo);
			}		
		}		
	}
	
	public void hasColumn(String column, Head head) {		
		if (head.indexOf(column)==-1) {
			add("Column "+column+" is required",Report.ERROR);
		}		
	}	

	/**
	 * Each line reads level:row:position - text, so a message with no item shows -1:0.
	 */
	public String toString() {
		StringBuffer out=new StringBuffer();
		out.append("Report\n");
				
		if (info.size()>0) {
			out.append("Info:"+info.size()+"\n");
			for (int i=0;i<info.size();i++) {
				Message ie=(Message)info.get(i);
				out.append("INFO:"+ie.getRow()+":"+ie.getPosition()+" - "+ie.getMessage()+"\n");
			}	
		}		
		
		if (warning.size()>0) {
			out.append("Warning:"+warning.size()+"\n");
			for (int i=0;i<warning.size();i++) {
				Message ie=(Message)warning.get(i);
				out.append("WARN:"+ie.getRow()+":"+ie.getPosition()+" - "+ie.getMessage()+"\n");
			}			
		}
		
		if (error.size()>0) {
			out.append("Error:"+error.size()+"\n");
			for (int i=0;i<error.size();i++) {
				Message ie=(Message)error.get(i);
				out.append("ERROR:"+ie.getRow()+":"+ie.getPosition()+" - "+ie.getMessage()+"\n");
			}			
		}			
		
		return out.toString();
	}	
	
	public boolean hasInfo() {
		if (info.size()>0) {
			return true;
		}
		return false;
	}
	
	public boolean hasWarning() {
		if (warning.size()>0) {
			return true;
		}
		return false;
	}
	
	public boolean hasError() {
		if (error.size()>0) {
			return true;
		}
		return false;
	}
	
	
	
}
