package com.evdenia.agdbfiles;

/**
 * Checked exception for an unknown format, a missing reader, a column count mismatch, a missing
 * separator or a file that cannot be read.
 */
public class FileFormatException extends Exception {
	
	private static final long serialVersionUID = -1697138208606478722L;

	public FileFormatException(String msg) {
		super(msg);		
	}

}
