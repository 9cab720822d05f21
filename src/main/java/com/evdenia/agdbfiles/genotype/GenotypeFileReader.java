/*
 * Reads a GENOTYPE/LIST/1 file into Genotype objects, one object per line that does not start with
 * '#'. next splits each line by the header through ValueItem and copies the named columns. The
 * first header column decides whether the sample key is stored as identity or as alias.
 * checkFormat needs IDENTITY or ALIAS somewhere in the header, and check reports missing keys,
 * over-long values and rows that carry both keys.
 */
package com.evdenia.agdbfiles.genotype;

import com.evdenia.agdbfiles.DataFileObject;
import com.evdenia.agdbfiles.DataFileReader;
import com.evdenia.agdbfiles.FileFormatException;
import com.evdenia.agdbfiles.Report;
import com.evdenia.agdbfiles.ValueItem;

public class GenotypeFileReader extends DataFileReader
{
	public DataFileObject next()
	{
		Genotype genotype = null;
		
		try
		{
			String tmp = readLine();
			while(tmp != null && tmp.startsWith("#"))
				tmp = readLine();
			
			if (tmp == null)
				return null;
			
			ValueItem item = new ValueItem(head, tmp, format);
			
			genotype = new Genotype();						
			genotype.setFilePosition(position);
			genotype.setFileRow(rowNumber);
			checkColumnMatch(item, head, genotype);
			
			// Only the first header column is read as the key. With the header IDENTITY,MARKER,...
			// only identity is set, and an ALIAS column elsewhere is ignored. If neither key comes
			// first, neither setter is called.
			if (head.get(0).equals("IDENTITY"))
				genotype.setIdentity(item.get("IDENTITY"));
			else if (head.get(0).equals("ALIAS"))
				genotype.setAlias(item.get("ALIAS"));
			
			genotype.setMarker(item.get("MARKER"));
			genotype.setAllele1(item.get("ALLELE1"));
			genotype.setAllele2(item.get("ALLELE2"));
			genotype.setRaw1(item.get("RAW1"));
			genotype.setRaw2(item.get("RAW2"));
			genotype.setReference(item.get("REFERENCE"));
			genotype.setComment(item.get("COMMENT"));
			
			position ++;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return genotype;
	}
	
	public void checkFormat() throws FileFormatException
	{
		if(!format.toString().startsWith("GENOTYPE/LIST/1"))
			throw new FileFormatException("Unknown file format");
		
		// A header with neither key column is only reported, not thrown, so reading can still go
		// on.
		if (head.indexOf("IDENTITY") == -1 && head.indexOf("ALIAS") == -1)
			report.add("Column IDENTITY or ALIAS is required", Report.ERROR);
	}
		
	public void check(DataFileObject dfo)
	{
		Genotype g = (Genotype)dfo;
		
		report.identityOrAlias(g.getIdentity(), g.getAlias(), dfo);
		report.exceeds("Identity", g.getIdentity(), 255, dfo);
		report.exceeds("Alias", g.getAlias(), 255, dfo);		
		
		// A record with both keys set gets only an informational note, not an error.
		if (g.getIdentity() != null && g.getAlias() != null)
			report.add("Identity value entered, ignoring alias", Report.INFO, dfo);
		
		report.isEmpty("Marker", g.getMarker(), dfo);
		// The length limits passed here are 10 for the marker, 20 for allele and raw values, and
		// 32 for the reference.
		report.exceeds("Marker", g.getMarker(), 10, dfo);
		report.exceeds("Allele1", g.getAllele1(), 20, dfo);
		report.exceeds("Allele2", g.getAllele2(), 20, dfo);
		report.exceeds("Raw1", g.getRaw1(), 20, dfo);
		report.exceeds("Raw2", g.getRaw2(), 20, dfo);
		report.exceeds("Reference", g.getReference(), 32, dfo);
		report.exceeds("Comment", g.getComment(), 255, dfo);
	}
}
