/*
 * Pairs a grouping column name with one sample's group value, and callers read the public fields
 * directly.
 */
package com.evdenia.agdbfiles.grouping;

public class Grp
{
	public String grouping;
	public String group;

	public Grp(String grouping, String group)
	{
		this.grouping = grouping;
		this.group = group;
	}
}
