/*
 * Holds the column names from a file's header row, split on the format's delimiter, and finds
 * columns by name.
 */
package com.evdenia.agdbfiles;

import java.util.ArrayList;

public class Head {

	/**
	 * Head
	 * 
	 * Header information, always located on the second row of the file
	 */
	private String[] hdr;
	
	/**
	 * A plain split drops trailing empty names, while ValueItem keeps empty trailing values.
	 */
	public Head(Format format,String row) {
		hdr=row.split(format.getDelimiter());		
	}
	
	
	public String get(int index) {
		return hdr[index];
	}
	
	public int indexOf(String name) {
		for (int i=0;i<hdr.length;i++) {
			if (name.equals(hdr[i])) return i;
		}
		return -1;
	}
	
	public ArrayList getColumnFrom(int index) {
		ArrayList tmp=new ArrayList();
		for (int i=index;i<hdr.length;i++) {
			tmp.add(hdr[i]);
		}
		return tmp;
	}

	

	public int size() {
		return hdr.length;
	}

}
