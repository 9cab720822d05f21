/*
 * Reads a GENOTYPE/MATRIX/1 file, where each line holds one sample key followed by two allele
 * values per marker column, and returns each line as one Genotype per marker. init opens the file
 * and reads the format and header lines itself. next keeps the split line in values and a cursor
 * in markerPosition, and reads a new line only when the cursor is at the start or past the last
 * marker. Calls must therefore come one after another on one instance, after init.
 */
package com.evdenia.agdbfiles.genotype;

import com.evdenia.agdbfiles.DataFileObject;
import com.evdenia.agdbfiles.DataFileReader;
import com.evdenia.agdbfiles.FileFormatException;
import com.evdenia.agdbfiles.Format;
import com.evdenia.agdbfiles.Head;
import com.evdenia.agdbfiles.Report;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class GenotypeMatrixFileReader extends DataFileReader
{	
	/**
	 * Index of the next marker to emit, counted from 0 for the header's second column.
	 */
	private int markerPosition;
	/**
	 * Split values of the current data line, reused across calls until every marker of that line
	 * is emitted.
	 */
	String[] values;
		
	public void init(File file) throws FileFormatException
	{
		try
		{			
			this.file = file;
			markerPosition = 0;
			numberOfItems = countObjects(file);
			rowNumber = 0;
			position = 1;
			markerPosition = 0;
			in = new BufferedReader(new FileReader(file));
			// Format and header are read in this order before any data, so the first call to next
			// sees the first data line.
			format = new Format(readLine());
			head = new Head(format, readLine());
			report = new Report();
		}
		catch(IOException e)
		{
			throw new FileFormatException("Failed to read file: " + e.getMessage());
		}
		catch(Exception e)
		{
			// Other failures are only printed, and init goes on to checkFormat.
			e.printStackTrace();
		}
		
		checkFormat();
	}
	
	public DataFileObject next()
	{
		Genotype genotype = null;
		
		try
		{
			
			// A new line is read before the first marker and once the cursor passes head.size()-2,
			// the last marker's index. With the header ID,M1,M2, it reads at 0, emits M1 and M2 at
			// 0 and 1, and reads again at 2.
			if (markerPosition == 0 || markerPosition > (head.size()-2))
			{
				String row = readLine();
				while(row != null && row.startsWith("#"))
					row = readLine();
				
				if (row == null)
					return null;
				
				// With 3 header columns (id and two markers) a row has 1 + 2*2 = 5 values; limit -1
				// keeps every value, so a row with too many is seen below.
				values = row.split(format.getDelimiter(), -1);
				markerPosition = 0;
			}
						
			
			String identity = "";
			String alias = "";
			
			// Only the first header column is taken as the key, and the other key stays an empty
			// string, not null.
			if (head.get(0).equals("IDENTITY"))
				identity = values[0];
			else if (head.get(0).equals("ALIAS"))
				alias = values[0];
			
			// Header column of this marker. Column 0 is the key, so markers start at 1.
			int column = markerPosition + 1;
			
			genotype = new Genotype();
			genotype.setFilePosition(position);
			genotype.setFileRow(rowNumber);
			genotype.setIdentity(identity);
			genotype.setAlias(alias);
			
			String marker = head.get(column);
			genotype.setMarker(marker);
			
			// A row with too few or too many values is still returned, one genotype per marker
			// without alleles, and reported.
			if (values.length != (head.size() * 2) - 1)
				report.add("Number of columns does not match header", Report.ERROR, genotype);
			else
			{
				// Column c's alleles sit at values 2c-1 and 2c. For M2 (column 2) these are values
				// 3 and 4.
				String allele1 = values[(column * 2) - 1];
				String allele2 = values[column * 2];
				genotype.setAllele1(allele1);
				genotype.setAllele2(allele2);
			}
			
			// Both counters advance per genotype, so position counts markers emitted rather than
			// lines.
			position ++;
			markerPosition ++;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return genotype;
	}
		
	public void checkFormat() throws FileFormatException
	{
		if(!format.toString().startsWith("GENOTYPE/MATRIX/1"))
			throw new FileFormatException("Unknown file format");
		
		report.identityOrAlias(head);
	}
}
