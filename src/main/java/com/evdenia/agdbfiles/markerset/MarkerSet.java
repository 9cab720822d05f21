/*
 * Holds one marker set row, a marker name and a position string; toString gives "marker,position",
 * and a null field prints as "null".
 */
package com.evdenia.agdbfiles.markerset;

import com.evdenia.agdbfiles.DataFileObject;

/**
 * <p>Title: Marker set file object</p>
 */

public class MarkerSet  extends DataFileObject {
	private String marker;
	private String position;
	
	public MarkerSet() {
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
		
	public String toString() {
		return marker+","+position;
	}
	
}
