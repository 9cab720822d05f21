/*
 * Holds one genotype as nine plain strings, set and read through getters and setters that do no
 * checks of their own. A reader fills the fields, and toString joins them with commas in field
 * order, so a field never set prints as null. The tests compare read results with this exact
 * string. The row and item position in the source file come from DataFileObject, the base class.
 */
package com.evdenia.agdbfiles.genotype;

import com.evdenia.agdbfiles.DataFileObject;

/**
 * One genotype, a marker's two alleles for an individual, from a GENOTYPE/LIST/1 row or a
 * GENOTYPE/MATRIX/1 cell pair.
 */
public class Genotype extends DataFileObject
{
	private String identity;
	private String alias;
	private String marker;
	private String allele1;
	private String allele2;
	private String raw1;
	private String raw2;
	private String reference;
	private String comment;
	
	/**
	 * Uses a fixed field order, so the string's layout changes if a field is added or moved. For
	 * example, a GENOTYPE/LIST/1 row with only IDENTITY, MARKER, ALLELE1, ALLELE2 and RAW1 gives
	 * "I1,null,M1,1,2,101,null,null,null".
	 */
	public String toString()
	{
		return identity + "," + alias + "," + marker + "," + allele1 + "," + allele2 + "," + raw1 + "," + raw2 + "," + reference + "," + comment;
	}

	public String getIdentity()
	{
		return identity;
	}

	public void setIdentity(String identity)
	{
		this.identity = identity;
	}

	public String getAlias()
	{
		return alias;
	}

	public void setAlias(String alias)
	{
		this.alias = alias;
	}

	public String getMarker()
	{
		return marker;
	}

	public void setMarker(String marker)
	{
		this.marker = marker;
	}

	public String getAllele1()
	{
		return allele1;
	}

	public void setAllele1(String allele1)
	{
		this.allele1 = allele1;
	}

	public String getAllele2()
	{
		return allele2;
	}

	public void setAllele2(String allele2)
	{
		this.allele2 = allele2;
	}

	public String getRaw1()
	{
		return raw1;
	}

	public void setRaw1(String raw1)
	{
		this.raw1 = raw1;
	}

	public String getRaw2()
	{
		return raw2;
	}

	public void setRaw2(String raw2)
	{
		this.raw2 = raw2;
	}

	public String getReference()
	{
		return reference;
	}

	public void setReference(String reference)
	{
		this.reference = reference;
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
