/*
 * Holds one phenotype value as seven plain strings with unchecked getters and setters. Readers for
 * list and matrix files fill it, and toString joins the fields with commas in field order.
 */
package com.evdenia.agdbfiles.phenotype;

import com.evdenia.agdbfiles.DataFileObject;

/**
 * <p>Title: Phenotype object, one value of a variable for an individual</p>
 */

public class Phenotype extends DataFileObject {
	private String identity;
	private String alias;
	private String variable;
	private String value;
	/**
	 * Kept exactly as read: a value such as 01/02/2003 stays here even though the check reports it
	 * as an invalid date.
	 */
	private String date;
	private String reference;
	private String comment;
	
	public Phenotype() {
	}

	public String getIdentity() {
		return identity;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getVariable() {
		return variable;
	}

	public void setVariable(String variable) {
		this.variable = variable;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
	
	/**
	 * An unset field prints as null. For example, a matrix cell gives
	 * "I1,null,weight,12,null,null,null", because a matrix supplies no alias, date, reference or
	 * comment.
	 */
	public String toString() {
		return identity+","+alias+","+variable+","+value+","+date+","+reference+","+comment;
	}
}
