/*
 * Reads an INDIVIDUAL/LIST/1 file into Individual objects and validates them. next maps the fixed
 * columns by name and turns every other header column into a grouping pair. It also changes
 * lowercase or missing sex codes to uppercase with a warning. check then reports bad keys,
 * lengths, sex values and dates. The file constructor runs init at once. Subclasses override
 * checkFormat and next and reuse the rest.
 */
package com.evdenia.agdbfiles.individual;

import com.evdenia.agdbfiles.DataFileObject;
import com.evdenia.agdbfiles.DataFileReader;
import com.evdenia.agdbfiles.FileFormatException;
import com.evdenia.agdbfiles.Head;
import com.evdenia.agdbfiles.Report;
import com.evdenia.agdbfiles.ValueItem;

import java.io.File;
import java.util.ArrayList;

public class IndividualFileReader extends DataFileReader
{
	/**
	 * Leaves the reader unopened until init is called.
	 */
	public IndividualFileReader()
	{
	}
	
	public IndividualFileReader(File file) throws FileFormatException	
	{
		init(file);		
	}

	public void checkFormat() throws FileFormatException
	{
		if(!format.toString().startsWith("INDIVIDUAL/LIST/1"))
			throw new FileFormatException("Unknown file format");
				
		report.identityOrAlias(head);
	}
	
	public void check(DataFileObject dfo)
	{
		Individual ind = (Individual) dfo;
		
		// The hint appears only for an identity with an explicitly empty alias. A null alias does
		// not trigger it.
		if (ind.getIdentity() != null && ind.getAlias() != null && ind.getIdentity().length() > 0 && ind.getAlias().length() == 0)
			report.add("You can also use the alias. (Demo only..)" , Report.INFO, ind);
		
		report.identityOrAlias(ind.getIdentity(), ind.getAlias(), dfo);
		report.exceeds("Identity", ind.getIdentity(), 256, dfo);
		report.exceeds("Alias", ind.getAlias(), 256, dfo);
		
		// A null sex, as from a row record cut short, is reported as invalid; next replaces null
		// with "U".
		if (!("M".equals(ind.getSex()) || "F".equals(ind.getSex()) || "U".equals(ind.getSex())))
		{
			report.add("Invalid value (" + ind.getSex() + ") for sex, allowed values are (M,F,U).", Report.ERROR, ind);
		}
		
		report.isDate("Birth date", ind.getBirthDate(), ind);
	}
	
	/**
	 * Every header column outside the seven fixed names counts as unknown, kept in header order.
	 * For example, IDENTITY,SEX,HERD gives [HERD]. Matching is case-sensitive, so a lowercase
	 * "sex" column becomes a grouping.
	 */
	protected ArrayList getUnknownColumns(Head head)
	{
		ArrayList known = new ArrayList();
		ArrayList unknown = new ArrayList();
		
		known.add("IDENTITY");
		known.add("ALIAS");
		known.add("FATHER");
		known.add("MOTHER");
		known.add("SEX");
		known.add("BIRTH_DATE");
		known.add("COMMENT");
		
		for (int i = 0; i < head.size(); i ++ )
		{
			String col = head.get(i);
			if (!known.contains(col))
				unknown.add(col);
		}
		
		return unknown;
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
			individual.setFather(item.get("FATHER"));
			individual.setMother(item.get("MOTHER"));
			individual.setSex(item.get("SEX"));
			individual.setBirthDate(item.get("BIRTH_DATE"));
			individual.setComment(item.get("COMMENT"));
			
			// Columns that are not standard fields are treated as groupings
			ArrayList groupings = getUnknownColumns(head);
			// getUnknownColumns runs again for every row, so the pairs always follow header order.
			for (int j = 0; j < groupings.size(); j ++)
			{
				String group = item.get((String)groupings.get(j));
				individual.addGroup((String)groupings.get(j), group);
			}
			
			checkColumnMatch(item, head, individual);

			// Null, empty or lowercase u becomes U with a warning. Other values pass through to
			// check, which reports anything other than M, F or U. The null test must come first so
			// that equals is never called on null.
			if (individual.getSex() == null || individual.getSex().equals("u") || individual.getSex().equals(""))
			{				
				report.add("Replaced unknown sex=" + individual.getSex() + " to sex=U", Report.WARN, individual);
				individual.setSex("U");
			}
			else if (individual.getSex().equals("m"))
			{
				individual.setSex("M");
				report.add("Replaced sex=m to sex=M", Report.WARN, individual);
			}
			else if (individual.getSex().equals("f"))
			{
				individual.setSex("F");
				report.add("Replaced sex=f to sex=F", Report.WARN, individual);
			}
			
			// position counts records built, not lines read, because comment lines are skipped.
			position ++;
		}
		catch(Exception e)
		{
			// A failure is only printed, and the partly filled individual is still returned.
			e.printStackTrace();
		}
		return individual;
	}
}
