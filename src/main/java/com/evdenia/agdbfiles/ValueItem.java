/*
 * Splits one data row on the format's delimiter and reads its values by column index or header
 * name.
 */
package com.evdenia.agdbfiles;

public class ValueItem {

	private Head head;
	private String[] values;	
	
	public ValueItem(Head hdr,String data,Format format) {
		this.head=hdr;		
		// The -1 limit keeps trailing empty fields, so with header ID;NAME;AGE the row 1;x; has
		// three values and AGE reads as an empty string.
		this.values=data.split(format.getDelimiter(),-1);
	}
	
	public String get(String name) {
		int index=head.indexOf(name);		
		if (index!=-1 && index<values.length) return values[index];	
		return null;
	}
	
	public String get(int i) {
		// Returns null for a row shorter than the header, as get(String) does.
		if (i<values.length) return values[i];
		return null;
	}
	
	public void checkColumns() throws FileFormatException {
		
		if (head.size()!=values.length) {
			throw new FileFormatException("Number of columns does not match header");
		}
		
	}

	
	public int size() {
		return values.length;
	}



		
}
