/*
 * Prints a report as a table grouped by level. The constructor copies the three list references,
 * so messages added to the source report later also appear here.
 */
package com.evdenia.agdbfiles;

public class ReadableReport extends Report {

	public ReadableReport(Report report) {
		super();
		this.info=report.info;
		this.warning=report.warning;
		this.error=report.error;
	}
	
	public String toString() {
		StringBuffer out=new StringBuffer();
		out.append("**********\n* Report\n**********\n");
		out.append("Info:"+info.size()+", ");
		out.append("Warning:"+warning.size()+", ");
		out.append("Error:"+error.size()+"\n");
		// Each message line is row, position and text separated by tabs, under Information,
		// Warnings and Errors headings; a level with no messages gets no heading.
		out.append("\nRow\tItem\tMessage\n");
		out.append("***\t****\t*******\n");
				
		if (info.size()>0) {
			out.append("Information\n");
			for (int i=0;i<info.size();i++) {
				Message ie=(Message)info.get(i);
				out.append(formatInt(ie.getRow())+"\t"+formatInt(ie.getPosition())+"\t"+ie.getMessage()+"\n");
			}	
			out.append("\n");
		}		
		
		if (warning.size()>0) {
			out.append("Warnings\n");
			for (int i=0;i<warning.size();i++) {
				Message ie=(Message)warning.get(i);
				out.append(formatInt(ie.getRow())+"\t"+formatInt(ie.getPosition())+"\t"+ie.getMessage()+"\n");
			}
			out.append("\n");
		}
		
		if (error.size()>0) {
			out.append("Errors\n");
			for (int i=0;i<error.size();i++) {
				Message ie=(Message)error.get(i);
				out.append(formatInt(ie.getRow())+"\t"+formatInt(ie.getPosition())+"\t"+ie.getMessage()+"\n");
			}
			out.append("\n");		
		}
		
		return out.toString();
	}
	
	/**
	 * Shows a dash for -1, the row of messages not tied to an item, and for 0, the position such
	 * messages get by default.
	 */
	private String formatInt(int row) {
		if (row==-1 || row==0) return "-";
		return String.valueOf(row);
	}
	
	
}
