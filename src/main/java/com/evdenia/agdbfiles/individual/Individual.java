/*
 * Holds one individual record built by the individual readers. It keeps the keys, parents, sex,
 * birth date and comment as raw strings, plus grouping pairs for extra columns. Nothing is
 * validated here: readers fill the fields, and the report checks them afterwards.
 */
package com.evdenia.agdbfiles.individual;

import com.evdenia.agdbfiles.DataFileObject;
import com.evdenia.agdbfiles.grouping.Grp;

import java.util.ArrayList;

public class Individual extends DataFileObject
{
	private String identity;
	private String alias;
	private String father;
	private String mother;
	private String sex;
	private String birthDate;
	private String comment;
	
	/**
	 * Each call appends a new pair, so repeating a grouping name keeps both entries.
	 */
	public void addGroup(String grouping, String group)
	{
		grps.add(new Grp(grouping, group));		
	}


	/**
	 * getGroups returns this list directly, so changes made through it show up in toString.
	 */
	private ArrayList grps = new ArrayList();
		
	public ArrayList getGroups()
	{
		return grps;
	}

	public String getAlias()
	{
		return alias;
	}

	public void setAlias(String alias)
	{
		this.alias = alias;
	}

	public String getBirthDate()
	{
		return birthDate;
	}

	public void setBirthDate(String birthDate)
	{
		this.birthDate = birthDate;
	}

	public String getComment()
	{
		return comment;
	}

	public void setComment(String comment)
	{
		this.comment = comment;
	}

	public String getFather()
	{
		return father;
	}

	public void setFather(String father)
	{
		this.father = father;
	}

	public String getIdentity()
	{
		return identity;
	}

	public void setIdentity(String identity)
	{
		this.identity = identity;
	}

	public String getMother()
	{
		return mother;
	}

	public void setMother(String mother)
	{
		this.mother = mother;
	}

	public String getSex()
	{
		return sex;
	}

	public void setSex(String sex)
	{
		this.sex = sex;
	}
	
	/**
	 * Prints all seven fields separated by commas, with unset ones as null, then each grouping as
	 * name=group. For example: A1,null,null,null,U,null,null,HERD=H1.
	 */
	public String toString()
	{
		String out = identity + "," + alias + "," + father + "," + mother + "," + sex + "," + birthDate + "," + comment;
		
		for(int i = 0; i < grps.size(); i++)
		{
			Grp grp = (Grp)grps.get(i);
			out += "," + grp.grouping + "=" + grp.group;
		}
		
		return out;
	}
}
