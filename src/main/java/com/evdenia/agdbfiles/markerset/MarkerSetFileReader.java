/*
 * Reads marker set list files into MarkerSet objects, one per row that does not start with '#',
 * taking only the MARKER and POSITION columns. next rewrites a decimal comma in the position as a
 * point and records an info entry. check requires a marker of up to 20 characters and a
 * digits-point-digits position. checkFormat accepts the MARKERSET/LIST/1 or UMARKERSET/LIST/1
 * prefix and requires a MARKER column.
 */
package com.evdenia.agdbfiles.markerset;

import com.evdenia.agdbfiles.DataFileObject;
import com.evdenia.agdbfiles.DataFileReader;
import com.evdenia.agdbfiles.FileFormatException;
import com.evdenia.agdbfiles.Report;
import com.evdenia.agdbfiles.ValueItem;

/**
 * <p>Title: AGDB marker set file reader</p>
 */

public class MarkerSetFileReader extends DataFileReader {
	
	public void check(DataFileObject dfo) {
		MarkerSet ms = (MarkerSet)dfo;
		report.isEmpty("Marker", ms.getMarker(), dfo);
		report.exceeds("Marker", ms.getMarker(), 20, dfo);
		if (ms.getPosition()!=null && !ms.getPosition().equals("") && !ms.getPosition().matches("\\d+\\.\\d+")) {
			report.add("Position is not a float, value="+ms.getPosition(), Report.ERROR, dfo);			
		}

	}
	
	/**
	 * Returns null at end of input; an exception is printed, and the partly filled MarkerSet, or
	 * null, is returned.
	 */
	public DataFileObject next() {
		MarkerSet m = null;
		try {
			String row = readLine();
			while (row!=null && row.startsWith("#")) {
				row = readLine();
			}
			if (row==null) return null;
			
			ValueItem item = new ValueItem(head, row, format);
			m = new MarkerSet();
			m.setFilePosition(this.position);
			m.setFileRow(rowNumber);
			m.setMarker(item.get("MARKER"));
			m.setPosition(item.get("POSITION"));
			
			// "3,25" becomes "3.25". A value such as "3,2,5" is left as is and is later reported
			// by check.
			if (m.getPosition()!=null && m.getPosition().matches("\\d+,\\d+")) {
				m.setPosition(m.getPosition().replace(",", "."));
				report.add("Replaced , to . in position", Report.INFO, m);
			}
			
			position++;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return m;
	}
	
	public void checkFormat() throws FileFormatException {
		if (!format.toString().startsWith("MARKERSET/LIST/1") &&
			!format.toString().startsWith("UMARKERSET/LIST/1")			
		) {
			throw new FileFormatException("Unknown file format");
		}
		report.hasColumn("MARKER", head);
	} 

}
