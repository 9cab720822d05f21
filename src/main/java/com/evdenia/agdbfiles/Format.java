/*
 * Parses and compares the first row of a data file, split on slashes into object, format, version
 * and delimiter. Equality, hashing and ordering use only the first three fields, so a Format read
 * from a file matches a key built with the three-argument constructor, whose delimiter stays null.
 */
package com.evdenia.agdbfiles;

public class Format implements Comparable {
	
	private String object;
	private String format;
	private String version;
	private String delimiter;
	
	public Format() {		
	}

	/**
	 * At least four slash-separated parts are needed, or the indexing throws.
	 */
	public Format(String formatRow) {
		String[] parts=formatRow.split("/");		
		object=parts[0];
		format=parts[1];						
		version=parts[2];		
		delimiter=parts[3];
	}
	
	public Format(String object,String format,String version) {
		this.object=object;
		this.format=format;
		this.version=version;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object o) {
		Format other=(Format)o;
		String strOther=other.format+other.object+other.version;
		String strThis=format+object+version;
		return strThis.compareTo(strOther);
	}
	
	public boolean equals(Object o) {
		Format other=(Format)o;		
		if (format.equals(other.format) && object.equals(other.object) && version.equals(other.version)) {
			return true;
		}
		else {			
			return false;
		} 
	}
	
	/**
	 * Leaves out the delimiter but keeps a trailing slash.
	 */
	public String toString() {
		return object+"/"+format+"/"+version+"/";
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		String strThis=format+object+version;
		return strThis.hashCode();
	}

	/**
	 * Head and ValueItem pass this to String.split, so it is read as a regular expression.
	 */
	public String getDelimiter() {
		return delimiter;
	}
		
}
