/*
 * Reads marker list files row by row into Marker objects and validates them into the shared
 * report. next skips rows starting with '#', maps the fixed columns onto Marker fields, and turns
 * every other header column that does not end in COMM into an allele, whose comment comes from a
 * companion "<name>COMM" column. A position written with a decimal comma is rewritten with a point
 * and logged as a warning. checkFormat accepts three format prefixes and requires CHROMOSOME and
 * MARKER columns, and check reports empty or overlong fields.
 */
package com.evdenia.agdbfiles.marker;

import com.evdenia.agdbfiles.DataFileObject;
import com.evdenia.agdbfiles.DataFileReader;
import com.evdenia.agdbfiles.FileFormatException;
import com.evdenia.agdbfiles.Head;
import com.evdenia.agdbfiles.Report;
import com.evdenia.agdbfiles.ValueItem;

import java.io.File;
import java.util.ArrayList;

/**
 * <p>Title: AGDB marker file reader</p>
 */

public class MarkerFileReader extends DataFileReader {
	
	
	public MarkerFileReader() {
		super();
	}
	
	/**
	 * Setup is left to the inherited init, and a FileFormatException from it passes to the caller.
	 */
	public MarkerFileReader(File file) throws FileFormatException {
		init(file);
	}
	
	/**
	 * dfo must be a Marker, or the cast throws ClassCastException.
	 */
	public void check(DataFileObject dfo) {
		Marker mrk = (Marker)dfo;
		report.isEmpty("Chromosome", mrk.getChromosome(), dfo);
		report.isEmpty("Marker", mrk.getMarker(), dfo);
		report.exceeds("Chromosome", mrk.getChromosome(), 2, dfo);
		report.exceeds("Marker", mrk.getMarker(), 20, dfo);
		report.exceeds("Alias", mrk.getAlias(), 20, dfo);
		// Position must be digits, a point, then digits: "12.5" passes, while "12" or ".5" is an
		// error. Null or empty is not checked here.
		if (mrk.getPosition()!=null && !mrk.getPosition().equals("") && !mrk.getPosition().matches("\\d+\\.\\d+")) {
			report.add("Marker is not a float type, value="+mrk.getPosition(), Report.ERROR, dfo);			
		}
		report.exceeds("Primer1", mrk.getPrimer1(), 40, dfo);
		report.exceeds("Primer2", mrk.getPrimer2(), 40, dfo);
		report.exceeds("Comment", mrk.getComment(), 256, dfo);
		
		ArrayList alleles = mrk.getAlleles();
		for (int i=0; i< alleles.size(); i++) {
			Allele a = (Allele)alleles.get(i);
			// Each allele value may have up to 20 characters and its comment up to 256; the
			// comment is reported under the column name plus "COMM".
			report.exceeds(a.name, a.value, 20, dfo);
			report.exceeds(a.name+"COMM", a.comment, 256, dfo);
		}
	}

	/**
	 * The match is exact and case-sensitive, and the result keeps header order. It includes the
	 * COMM columns, which next filters out.
	 */
	protected ArrayList getUnknownColumns(Head head) {
		ArrayList known = new ArrayList();
		ArrayList unknown = new ArrayList();
		
		known.add("CHROMOSOME");
		known.add("MARKER");
		known.add("ALIAS");
		known.add("POSITION");
		known.add("PRIMER1");
		known.add("PRIMER2");
		known.add("COMMENT");
		
		for (int i=0; i<head.size(); i++) {
			String col = head.get(i);
			if (!known.contains(col)) {
				unknown.add(col);
			}
		}

		return unknown;		
	}
	
	/**
	 * Returns null at end of input. On an exception it prints the stack trace and returns null if
	 * the Marker was not yet created, or else the partly filled Marker.
	 */
	public DataFileObject next() {
		Marker m = null;
		try {
			String row = readLine();
			while (row!=null && row.startsWith("#")) {
				row = readLine();
			}
			if (row==null) return null;
			
			ValueItem item = new ValueItem(head, row, format);
			m = new Marker();
			m.setFileRow(rowNumber);
			m.setFilePosition(this.position);
			m.setChromosome(item.get("CHROMOSOME"));
			m.setMarker(item.get("MARKER"));
			m.setAlias(item.get("ALIAS"));
			m.setPosition(item.get("POSITION"));
			m.setPrimer1(item.get("PRIMER1"));
			m.setPrimer2(item.get("PRIMER2"));
			m.setComment(item.get("COMMENT"));

			// Add unknown colums as alleles 
			ArrayList alleles = new ArrayList();
			// Example: header CHROMOSOME,MARKER,A1,A1COMM,B2 gives unknown [A1,A1COMM,B2] and
			// alleles [A1,B2]. A1 takes its comment from A1COMM, and B2 looks up a "B2COMM" column
			// that the header lacks.
			ArrayList unknown = getUnknownColumns(head);
			for (int i=0; i<unknown.size(); i++) {
				String tmp = (String)unknown.get(i);
				if (!tmp.endsWith("COMM")) {
					alleles.add(tmp);
				}
			}
			for (int j=0; j<alleles.size(); j++) {
				String allele = (String)alleles.get(j);
				String comment = item.get(allele+"COMM");
				String value = item.get(allele);
				m.addAllele(allele, value, comment);
			}			
			
			checkColumnMatch(item, head, m);
			
			// Change punctuation from , to .
			if (m.getPosition()!=null && !m.getPosition().equals("") && m.getPosition().matches("\\d+,\\d+")) {
				report.add("Changed punctuation mark to '.' on position", Report.WARN, m);
				m.setPosition(m.getPosition().replace(",", "."));
			}
			
			// Advances once per returned Marker, so skipped '#' rows do not count.
			position++;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return m;		
	}
	
	public void checkFormat() throws FileFormatException {
		// startsWith lets text follow the version, so "MARKER/LIST/1" followed by any suffix still
		// passes.
		if (!format.toString().startsWith("MARKER/LIST/1") &&
			!format.toString().startsWith("UMARKER/LIST/1") &&
			!format.toString().startsWith("LMARKER/LIST/1")			
		) {
			throw new FileFormatException("Unknown file format");
		}
		report.hasColumn("CHROMOSOME", head);
		report.hasColumn("MARKER", head);
	} 

}
