/*
 * Holds one grouping record: a sample key stored as identity or alias, plus a list of Grp pairs
 * that each name a grouping column and the sample's group in it.
 */
package com.evdenia.agdbfiles.grouping;

import com.evdenia.agdbfiles.DataFileObject;

import java.util.ArrayList;

public class Grouping extends DataFileObject
{
	private String identity;
	private String alias;
	
	public void add(Grp g)
	{
		grps.add(g);
	}
	
	/**
	 * A raw list of Grp that getGroups returns directly, so callers can change it.
	 */
	private ArrayList grps = new ArrayList();
	
	public ArrayList getGroups()
	{
		return grps;
	}
	
	public String getIdentity()
	{
		return identity;
	}
	public void setIdentity(String identity)
	{
		this.identity = identity;
	}
	
	public String toString()
	{
		String out = identity + "," + alias;
		for(int i = 0; i < grps.size(); i++)
		{
			Grp tmp = (Grp)grps.get(i);
			out += "," + tmp.grouping + "=" + tmp.group;
		}
		return out;
	}

	public String getAlias()
	{
		return alias;
	}

	public void setAlias(String alias)
	{
		this.alias = alias;
	}		
}
