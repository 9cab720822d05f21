package com.evdenia.agdbfiles.marker;

/**
 * <p>Title: Allele of a marker, from an allele column and its COMM column</p>
 */

public class Allele {
	/**
	 * Fields are public; the constructor stores its arguments unchanged.
	 */
	public String name;
	public String value;
	public String comment;
	
	public Allele(String name, String value, String comment) {
		this.name = name;
		this.value = value;
		this.comment = comment;
	}
}
