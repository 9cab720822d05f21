package com.evdenia.agdbfiles.individual;

import com.evdenia.agdbfiles.DataFileObject;
import com.evdenia.agdbfiles.FileFormatException;
import com.evdenia.agdbfiles.Format;
import com.evdenia.agdbfiles.Report;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads one field per line in the order identity, alias, sex, comment, with every record followed
 * by a "--+--" line.
 */
public class IndividualFileReaderRow extends IndividualFileReader
{
	public IndividualFileReaderRow()
	{
	}
	
	public IndividualFileReaderRow(File file) throws FileFormatException	
	{
		super(file);		
	}
	
	/**
	 * There is no header line; a separator must follow the format line, and head stays unset.
	 */
	public void init(File file) throws FileFormatException
	{
		try
		{			
			this.file = file;
			numberOfItems = countObjects(file);
			rowNumber = 0;
			position = 1;
			in = new BufferedReader(new FileReader(file));
			format = new Format(readLine());
			// A missing line is a missing separator too; both reach the caller.
			if (!"--+--".equals(readLine()))
			{
				// No reader is handed back, so the file opened above is closed first.
				in.close();
				throw new FileFormatException("Separator was missing");
			}
			report = new Report();
		}
		catch(FileFormatException e)
		{
			throw e;
		}
		catch(IOException e)
		{
			throw new FileFormatException("Failed to read file: " + e.getMessage());
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		try
		{
			checkFormat();
		}
		catch(FileFormatException e)
		{
			try { in.close(); } catch(IOException x) {}
			throw e;
		}
	}

	public void checkFormat() throws FileFormatException
	{
		if(!format.toString().startsWith("INDIVIDUAL/ROW/1"))
			throw new FileFormatException("Unknown file format");		
	}
	
	public DataFileObject next()
	{
		Individual individual = null;

		try
		{
			// The object is created before the end-of-file test, so the position and row set on it
			// are discarded at the end.
			individual = new Individual();		
			String identity = readLine();		
			individual.setFilePosition(position);
			individual.setFileRow(rowNumber);
			
			if (identity == null)
				return null; // EOF				
			
			String alias = readLine();
			String sex = readLine();
			String comment = readLine();
			
			individual.setIdentity(identity);
			individual.setAlias(alias);
			individual.setComment(comment);
			individual.setSex(sex);
			
			// A missing separator, or a record cut short by the end of the file, is reported, and the
			// filled object is still returned.
			if (!"--+--".equals(readLine()))
				report.add("Separator was missing", Report.ERROR, individual);

			position ++;		
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return individual;
	}
}
