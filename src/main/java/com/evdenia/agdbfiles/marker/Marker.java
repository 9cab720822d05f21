/*
 * Holds one row of a marker file as strings, plus a list of Allele entries that addAllele builds
 * from a name, value and comment. toString joins the fields with commas and appends each allele as
 * "(name=value,comment)". getAlleles hands out the live list, so a caller that changes it changes
 * this marker.
 */
package com.evdenia.agdbfiles.marker;

import com.evdenia.agdbfiles.DataFileObject;

import java.util.ArrayList;

/**
 * <p>Title: Marker object</p>
 */

public class Marker extends DataFileObject {
	private String chromosome;
	private String marker;
	private String alias;
	private String position;
	private String primer1;
	private String primer2;
	private String comment;
	/**
	 * Starts empty and holds Allele objects only; toString casts each element, so a list passed to
	 * setAlleles with other types makes toString throw ClassCastException.
	 */
	private ArrayList alleles = new ArrayList();
	
	public Marker() {
	}

	public void addAllele(String name, String value, String comment) {
		alleles.add(new Allele(name, value, comment));
	}
		
	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}
	
	public ArrayList getAlleles() {
		return alleles;
	}

	public void setAlleles(ArrayList alleles) {
		this.alleles = alleles;
	}
	
	public String getChromosome() {
		return chromosome;
	}

	public void setChromosome(String chromosome) {
		this.chromosome = chromosome;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getMarker() {
		return marker;
	}

	public void setMarker(String marker) {
		this.marker = marker;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getPrimer1() {
		return primer1;
	}

	public void setPrimer1(String primer1) {
		this.primer1 = primer1;
	}

	public String getPrimer2() {
		return primer2;
	}

	public void setPrimer2(String primer2) {
		this.primer2 = primer2;
	}
	
	/**
	 * Null fields print as "null". For example, chromosome "1", marker "M1", everything else null
	 * and one allele A=120 with no comment gives "1,M1,null,null,null,null,null, (A=120,null)".
	 */
	public String toString() {
		String out = chromosome+","+marker+","+alias+","+position+","+primer1+","+primer2+","+comment;
		for (int i=0; i<alleles.size(); i++) {
			Allele a = (Allele)alleles.get(i);
			out += ", ("+a.name+"="+a.value+","+a.comment+")";
		}
		return out;
	}
}
