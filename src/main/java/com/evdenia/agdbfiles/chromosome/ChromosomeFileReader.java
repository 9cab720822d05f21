/*
 * Reads a CHROMOSOME/LIST/1 file into Chromosome objects, one object per line that does not start
 * with '#'. next splits each line against the header columns through ValueItem and copies the
 * CHROMOSOME and COMMENT values. checkFormat rejects any other format string, and check reports
 * empty or over-long values to the shared report.
 */
package com.evdenia.agdbfiles.chromosome;

import com.evdenia.agdbfiles.DataFileObject;
import com.evdenia.agdbfiles.DataFileReader;
import com.evdenia.agdbfiles.FileFormatException;
import com.evdenia.agdbfiles.Report;
import com.evdenia.agdbfiles.ValueItem;

public class ChromosomeFileReader extends DataFileReader
{	
	public DataFileObject next()
	{
		Chromosome chromosome = null;
		
		try
		{
			String tmp = readLine();
			while(tmp != null && tmp.startsWith("#"))
				tmp = readLine();
			
			// End of file, including one reached after trailing comment lines, yields null instead
			// of an object, and that null ends reading.
			if (tmp == null)
				return null;
			
			ValueItem item = new ValueItem(head, tmp, format);
			
			chromosome = new Chromosome();
			chromosome.setFilePosition(position);
			chromosome.setFileRow(rowNumber);
			checkColumnMatch(item, head, chromosome);
			
			chromosome.setChromosome(item.get("CHROMOSOME"));
			chromosome.setComment(item.get("COMMENT"));
			
			// position counts records built, not lines read, so comment lines do not advance it.
			position ++;
		}
		catch(Exception e)
		{
			// A failure is only printed, and the method then returns whatever object was built so
			// far, or null.
			e.printStackTrace();
		}
		return chromosome;
	}
	
	public void checkFormat() throws FileFormatException
	{
		if(!format.toString().startsWith("CHROMOSOME/LIST/1"))
		{
			// The error is written to the report before the throw, so it is both recorded and
			// raised.
			report.add("Unknown file format. Format string is " + format.toString(), Report.ERROR);
			throw new FileFormatException("Unknown file format");
		}
		report.hasColumn("CHROMOSOME", head);
	}
	
	public void check(DataFileObject dfo)
	{
		Chromosome chr = (Chromosome)dfo;
		report.isEmpty("Chromosome", chr.getChromosome(), dfo);
		report.exceeds("Chromosome", chr.getChromosome(), 15, dfo);
		report.exceeds("Comment", chr.getComment(), 255, dfo);
	}
}
