package com.evdenia.agdbfiles;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public abstract class DataFileReader {

	protected int rowNumber=0;
	protected Format format;
	protected Head head;
	protected BufferedReader in;
	protected File file;
	protected Report report;
	
	protected int numberOfItems;
	
	protected int position;
	
	
	
	/**
	 * Counts every line read, including the format and header rows, so rowNumber follows the
	 * file's line numbers.
	 */
	protected String readLine() throws IOException {
		rowNumber++;
		return in.readLine();
	}
	
	/**
	 * Initializes the new file
	 * 
	 * @param file
	 * @throws FileFormatException
	 */
	public void init(File file) throws FileFormatException {		
		try {
			this.file=file;
			// countObjects reads the whole file through this same reader state, so the fields
			// below must be reset and the file reopened afterwards.
			numberOfItems=countObjects(file);
			
			rowNumber=0;
			position=1;
			in=new BufferedReader(new FileReader(file));
			// The first row holds the format and the second the column header; both must be
			// consumed before next() returns data rows.
			format=new Format(readLine());			
			head=new Head(format,readLine());
			report=new Report();
		}
		catch (IOException e) {
			throw new FileFormatException("Failed to read file: "+e.getMessage());
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		try {
			checkFormat();
		}
		catch (FileFormatException e) {
			// No reader is handed back, so the file opened above is closed first.
			try { in.close(); } catch (IOException x) {}
			throw e;
		}
	}
	
	/**
	 * Counts the number of objects in the file.
	 * @param file
	 * @return
	 */
	protected int countObjects(File file) {
		DataFileObject obj=null;
		int i=0;
		try {								
			// The stream of the previous init is closed before this file is opened again.
			if (in!=null) in.close();
			in=new BufferedReader(new FileReader(file));
			format=new Format(readLine());			
			head=new Head(format,readLine());
			report=new Report();
			
			obj=next();
			while (obj!=null) {
				obj=next();
				i++;
			}			
			in.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}	
		return i;
	}

	
	/**
	 * Makes sure that the file format is correct.
	 * 
	 * @throws FileFormatException
	 */
	public void checkFormat() throws FileFormatException {
		if (!format.toString().startsWith("OBJECT/FORMAT/VER")) throw new FileFormatException("Unknown file format");
	}
	
	public int getNumCols(){
		return head.size();
	}
	
	public abstract DataFileObject next();
	
	/**
	 * Checks the file. Looks for parsing, validation and data errors.
	 * 
	 * @return
	 * @throws FileFormatException
	 */
	public Report check() throws FileFormatException {
		DataFileObject obj=null;
		
		try {	
			obj=next();
			
			while (obj!=null) {
				check(obj);								
				obj=next();
			}			
		}
		catch (Exception e) {
			// obj is null when the first next() throws; the message then belongs to the whole file.
			if (obj==null) report.add("Failed to read file",Report.ERROR);
			else report.add("Failed to read file",Report.ERROR,obj);
			e.printStackTrace();
		}
		// init creates a fresh Report, so keep this one to return.
		Report tmp=report;
		
		// Rewinds to the first data row so next() can be used again after checking.
		init(file);		
		
		return tmp;
	}

	/**
	 * Checks that the number of columns matches the header
	 * 
	 * @param item
	 * @param head
	 * @param dfo
	 */
	public void checkColumnMatch(ValueItem item,Head head,DataFileObject dfo) {
		if (head.size()!=item.size()) {
			report.add("Number of columns does not match header",Report.ERROR,dfo);
		}		
	}
	
	public void check(DataFileObject dfo) {
		
	
	}

	public int getNumberOfItems() {		
		return numberOfItems;
	}
	
}
