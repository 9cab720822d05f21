/*
 * Holds one parsed chromosome record: its name and a free-text comment. The reader also sets the
 * file position and row through inherited setters.
 */
package com.evdenia.agdbfiles.chromosome;

import com.evdenia.agdbfiles.DataFileObject;

public class Chromosome extends DataFileObject
{
	private String chromosome;
	private String comment;
	
	/**
	 * Joins the two fields with a comma, and a field that was never set prints as null.
	 */
	public String toString()
	{
		return chromosome + "," + comment;
	}

	public String getChromosome()
	{
		return chromosome;
	}

	public void setChromosome(String chromosome)
	{
		this.chromosome = chromosome;
	}

	public String getComment()
	{
		return comment;
	}

	public void setComment(String comment)
	{
		this.comment = comment;
	}	
}
