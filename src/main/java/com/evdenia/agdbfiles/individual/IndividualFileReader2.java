/*
 * Reads an INDIVIDUAL/LIST/2 file using the parent reader's setup and check. It keeps only the
 * keys, puts the MODEL column into the comment, and fixes sex at U.
 */
package com.evdenia.agdbfiles.individual;

import com.evdenia.agdbfiles.DataFileObject;
import com.evdenia.agdbfiles.FileFormatException;
import com.evdenia.agdbfiles.ValueItem;

import java.io.File;

public class IndividualFileReader2 extends IndividualFileReader
{
	
	public IndividualFileReader2()
	{
	}
	
	public IndividualFileReader2(File file) throws FileFormatException	
	{
		super(file);		
	}
	
	/**
	 * Unlike the parent, this requires no key column in the header and checks only the format
	 * string.
	 */
	public void checkFormat() throws FileFormatException
	{
		if(!format.toString().startsWith("INDIVIDUAL/LIST/2"))
			throw new FileFormatException("Unknown file format");
	}

	public DataFileObject next()
	{
		Individual individual = null;
		
		try
		{
			String tmp = readLine();
			while(tmp != null && tmp.startsWith("#"))
				tmp = readLine();
			
			if (tmp == null)
				return null;
			
			ValueItem item = new ValueItem(head, tmp, format);
						
			individual = new Individual();
			individual.setFileRow(rowNumber);
			individual.setFilePosition(position);
			individual.setIdentity(item.get("IDENTITY"));
			individual.setAlias(item.get("ALIAS"));
			// The MODEL column fills the comment. Parents, birth date and extra columns are never
			// read, so no grouping pairs are added.
			individual.setComment(item.get("MODEL"));
			// Sex is fixed at U, which the inherited check accepts.
			individual.setSex("U");
			
			checkColumnMatch(item, head, individual);
			
			position ++;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return individual;
	}
}
