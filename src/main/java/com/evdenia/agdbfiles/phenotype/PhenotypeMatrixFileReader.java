package com.evdenia.agdbfiles.phenotype;

import com.evdenia.agdbfiles.DataFileObject;
import com.evdenia.agdbfiles.DataFileReader;
import com.evdenia.agdbfiles.FileFormatException;
import com.evdenia.agdbfiles.Format;
import com.evdenia.agdbfiles.Head;
import com.evdenia.agdbfiles.Report;
import com.evdenia.agdbfiles.ValueItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * <p>Title: AGDB phenotype matrix file reader</p>
 */

public class PhenotypeMatrixFileReader extends DataFileReader {
	private int variablePosition;
	private ValueItem item;

	/**
	 * Line one is the format and line two the header. A file that cannot be read ends in
	 * FileFormatException; other errors are only printed, and checkFormat still runs.
	 */
	public void init(File file) throws FileFormatException {
		try {
			this.file = file;
			this.variablePosition = 0;
			numberOfItems = countObjects(file);
			this.rowNumber = 0;
			this.position = 1;
			this.variablePosition = 0;
			this.in = new BufferedReader(new FileReader(file));
			format = new Format(readLine());
			head = new Head(format, readLine());
			report = new Report();
		} catch (IOException e) {
			throw new FileFormatException("Failed to read file: " + e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.checkFormat();
	}	
		
	public DataFileObject next() {
		Phenotype p = null;
		try {
			// Read a new row once all variable columns of the current one are consumed
			if(variablePosition == 0 || variablePosition > (head.size()-2)) {
				String row = readLine();
				while (row!=null && row.startsWith("#")) {
					row = readLine();
				}
				if (row==null) return null;
				item = new ValueItem(head, row, format);
				variablePosition=0;
			}
			String identity = item.get("IDENTITY");
			String alias = item.get("ALIAS");
			
			// Head column 0 is not a variable, so variables start at index 1. With a three-column
			// header, columns 1 and 2 are emitted; variablePosition then reaches 2, above size-2,
			// and the next row is read.
			int i = variablePosition+1;
			p = new Phenotype();
			p.setFilePosition(this.position);
			p.setFileRow(rowNumber);
			p.setIdentity(identity);
			p.setAlias(alias);
			String var = head.get(i);		
			String value = item.get(var);
			p.setVariable(var);
			p.setValue(value);
			checkColumnMatch(item, head, p);
			// There is one record per variable cell, so each row gives head.size()-1 records that
			// share one rowNumber.
			position++; 
			variablePosition++;
		} catch (Exception e) { 
			e.printStackTrace();
		}
		return p;		
	}
	
	public void checkFormat() throws FileFormatException {
		if (!format.toString().startsWith("PHENOTYPE/MATRIX/1")) {
			throw new FileFormatException("Unknown file format");
		}
	} 

}
