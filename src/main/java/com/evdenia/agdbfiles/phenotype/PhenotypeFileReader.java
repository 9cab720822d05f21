/*
 * Reads phenotype list files into Phenotype objects, one per row that does not start with '#',
 * copying seven named columns as strings. check requires an identity or an alias, limits field
 * lengths, and checks the date through the shared report. checkFormat accepts only the
 * PHENOTYPE/LIST/1 prefix and asks the report to confirm that the header has an identity or alias
 * column.
 */
package com.evdenia.agdbfiles.phenotype;

import com.evdenia.agdbfiles.DataFileObject;
import com.evdenia.agdbfiles.DataFileReader;
import com.evdenia.agdbfiles.FileFormatException;
import com.evdenia.agdbfiles.ValueItem;

/**
 * <p>Title: AGDB phenotype file reader</p>
 */

public class PhenotypeFileReader extends DataFileReader {
	
	/**
	 * dfo must be a Phenotype. Identity and alias may each have up to 256 characters, variable and
	 * value 20, and reference 32.
	 */
	public void check(DataFileObject dfo) {
		Phenotype p = (Phenotype)dfo;
		report.identityOrAlias(p.getIdentity(), p.getAlias(), dfo);
		report.exceeds("IDENTITY", p.getIdentity(), 256, dfo);
		report.exceeds("Alias", p.getAlias(), 256, dfo);
		report.exceeds("Variable", p.getVariable(), 20, dfo);
		report.exceeds("Value", p.getValue(), 20, dfo);
		report.exceeds("Reference", p.getReference(), 32, dfo);
		report.exceeds("Comment", p.getComment(), 256, dfo);
		report.isDate("Date", p.getDate(), dfo);
	}
	
	/**
	 * Returns null once only '#' rows or no rows remain. On an exception it prints the trace and
	 * returns whatever Phenotype had been built, or null.
	 */
	public DataFileObject next() {
		Phenotype m = null;
		try {
			String row = readLine();
			while (row!=null && row.startsWith("#")) {
				row = readLine();
			}
			if (row==null) return null;			
			
			ValueItem item = new ValueItem(head, row, format);
			m = new Phenotype();
			m.setFilePosition(this.position);
			m.setFileRow(rowNumber);
			m.setIdentity(item.get("IDENTITY"));
			m.setAlias(item.get("ALIAS"));
			m.setVariable(item.get("VARIABLE"));
			m.setValue(item.get("VALUE"));
			m.setDate(item.get("DATE"));
			m.setReference(item.get("REFERENCE"));			
			m.setComment(item.get("COMMENT"));
			
			checkColumnMatch(item, head, m);
						
			// Advances once per returned record and is stored on the next record as its file
			// position.
			position++;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return m;		
	}
	
	public void checkFormat() throws FileFormatException {
		if (!format.toString().startsWith("PHENOTYPE/LIST/1")) {
			throw new FileFormatException("Unknown file format");
		}
		report.identityOrAlias(head);
	} 

}
