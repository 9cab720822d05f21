/*
 * Carries the row number and position an item had in its file; Report copies both into messages
 * about it.
 */
package com.evdenia.agdbfiles;

public class DataFileObject {

	
	protected int row;
	protected int position;
	
	public int getFilePosition() {
		return position;
	}
	
	public void setFilePosition(int position) {
		this.position=position;
	}
	
	public int getFileRow() {
		return row;
	}
	
	public void setFileRow(int rowNumber) {
		row=rowNumber;
	}	
	
	
}
