/*
 * Reads a GROUPING/LIST/1 file into Grouping objects, one per line that does not start with '#'.
 * Every header column after the first becomes a grouping whose value is the sample's group.
 * checkFormat needs a key column in the header, and check reports over-long values and missing
 * keys.
 */
package com.evdenia.agdbfiles.grouping;

import com.evdenia.agdbfiles.DataFileObject;
import com.evdenia.agdbfiles.DataFileReader;
import com.evdenia.agdbfiles.FileFormatException;
import com.evdenia.agdbfiles.ValueItem;

public class GroupingFileReader extends DataFileReader
{
	public DataFileObject next()
	{
		Grouping grouping = null;
		
		try
		{
			String tmp = readLine();
			while(tmp != null && tmp.startsWith("#"))
				tmp = readLine();
			
			if (tmp == null)
				return null;
			
			ValueItem item = new ValueItem(head, tmp, format);
									
			grouping = new Grouping();
			grouping.setFileRow(rowNumber);
			grouping.setFilePosition(position);
			grouping.setIdentity(item.get("IDENTITY"));
			grouping.setAlias(item.get("ALIAS"));
			checkColumnMatch(item, head, grouping);
			
			// The loop starts at 1 because column 0 is taken as the key. With the header
			// IDENTITY,HERD,LINE, a row gives two pairs, HERD and LINE. A second key column placed
			// later is also read as a grouping.
			for (int j = 1; j < head.size(); j ++)
			{
				grouping.add(new Grp(head.get(j), item.get(j)));
			}
			
			position ++;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return grouping;
	}
	
	public void checkFormat() throws FileFormatException
	{
		if(!format.toString().startsWith("GROUPING/LIST/1"))
			throw new FileFormatException("Unknown file format");
		
		report.identityOrAlias(head);		
	}
	
	public void check(DataFileObject dfo)
	{
		Grouping grp = (Grouping)dfo;
		// Keys are limited to 256 characters here, and grouping names and groups to 20.
		report.exceeds("Identity", grp.getIdentity(), 256, dfo);
		report.exceeds("Alias", grp.getAlias(), 256, dfo);
		
		report.identityOrAlias(grp.getIdentity(), grp.getAlias(), dfo);
		
		for (int i = 0; i < grp.getGroups().size(); i ++)
		{
			Grp tmp = (Grp)grp.getGroups().get(i);
			report.exceeds("Grouping", tmp.grouping, 20, dfo);
			report.exceeds("Group", tmp.group, 20, dfo);
		}
	}
}
