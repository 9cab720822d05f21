/*
 * Maps each supported file format to a reader and hands out readers for files. The constructor
 * fills a HashMap keyed by Format, which works because Format's equals and hashCode compare
 * object, format and version. getFormat reads only the first line, getReader(Format) looks the
 * reader up, and getReader(File) also calls init on it so it is set at the first item.
 */
package com.evdenia.agdbfiles;

import com.evdenia.agdbfiles.chromosome.ChromosomeFileReader;
import com.evdenia.agdbfiles.genotype.GenotypeFileReader;
import com.evdenia.agdbfiles.genotype.GenotypeMatrixFileReader;
import com.evdenia.agdbfiles.grouping.GroupingFileReader;
import com.evdenia.agdbfiles.individual.IndividualFileReader;
import com.evdenia.agdbfiles.individual.IndividualFileReader2;
import com.evdenia.agdbfiles.individual.IndividualFileReaderRow;
import com.evdenia.agdbfiles.marker.MarkerFileReader;
import com.evdenia.agdbfiles.markerset.MarkerSetFileReader;
import com.evdenia.agdbfiles.phenotype.PhenotypeFileReader;
import com.evdenia.agdbfiles.phenotype.PhenotypeMatrixFileReader;
import com.evdenia.agdbfiles.role.RoleFileReader;
import com.evdenia.agdbfiles.sample.SampleFileReader;
import com.evdenia.agdbfiles.umarkermapping.UMarkerMappingFileReader;
import com.evdenia.agdbfiles.uvariablemapping.UVariableMappingFileReader;
import com.evdenia.agdbfiles.variable.VariableFileReader;
import com.evdenia.agdbfiles.variableset.VariableSetFileReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;

public class FormatHelper {
	
	/**
	 * Each key owns one reader instance for the helper's lifetime, so two files of the same format
	 * get the same object, and the second getReader call re-initializes it over the first file's
	 * state.
	 */
	private HashMap readers=new HashMap();
	
	public FormatHelper() {
		readers.put(new Format("INDIVIDUAL","LIST","1"),new IndividualFileReader());
		readers.put(new Format("INDIVIDUAL","LIST","2"),new IndividualFileReader2());
		readers.put(new Format("INDIVIDUAL","ROW","1"),new IndividualFileReaderRow());
		readers.put(new Format("GROUPING","LIST","1"),new GroupingFileReader());
		readers.put(new Format("SAMPLE","LIST","1"),new SampleFileReader());
		readers.put(new Format("MARKER","LIST","1"),new MarkerFileReader());
		// MARKER, UMARKER and LMARKER share a reader class but each key has its own instance, as
		// with the other shared classes below.
		readers.put(new Format("UMARKER","LIST","1"),new MarkerFileReader());
		readers.put(new Format("LMARKER","LIST","1"),new MarkerFileReader());		
		readers.put(new Format("MARKERSET","LIST","1"),new MarkerSetFileReader());
		readers.put(new Format("UMARKERSET","LIST","1"),new MarkerSetFileReader());
		readers.put(new Format("GENOTYPE","LIST","1"),new GenotypeFileReader());		
		readers.put(new Format("GENOTYPE","MATRIX","1"),new GenotypeMatrixFileReader());
		readers.put(new Format("VARIABLE","LIST","1"),new VariableFileReader());
		readers.put(new Format("UVARIABLE","LIST","1"),new VariableFileReader());
		readers.put(new Format("VARIABLESET","LIST","1"),new VariableSetFileReader());
		readers.put(new Format("UVARIABLESET","LIST","1"),new VariableSetFileReader());		
		readers.put(new Format("UVARIABLE","MAPPING","1"),new UVariableMappingFileReader());
		readers.put(new Format("PHENOTYPE","LIST","1"),new PhenotypeFileReader());
		readers.put(new Format("PHENOTYPE","MATRIX","1"),new PhenotypeMatrixFileReader());
		readers.put(new Format("ROLE","LIST","1"),new RoleFileReader());
		readers.put(new Format("CHROMOSOME","LIST","1"),new ChromosomeFileReader());		
		readers.put(new Format("UMARKER","MAPPING","1"),new UMarkerMappingFileReader());
		
		
		
	}
	
	/**
	 * A null format from getFormat finds nothing in the map, and getReader(Format) raises the
	 * not-found exception.
	 */
	public DataFileReader getReader(File file) throws FileFormatException {
		DataFileReader r=getReader(getFormat(file));
		if (r==null) {
			throw new FileFormatException("Reader is not found for this file");
		}
		// init can also throw FileFormatException when the file cannot be read or its first row
		// fails the format check.
		r.init(file);
		return r;
	}
	
	public DataFileReader getReader(Format format) throws FileFormatException {
		DataFileReader r=(DataFileReader)readers.get(format);
		if (r==null) throw new FileFormatException("Reader is not found for this file format");
		return r;
	}
	
	/**
	 * Opens the file only long enough to read its first line, and try-with-resources closes it.
	 * Any failure, such as a missing file or a row with fewer than four parts, is printed and
	 * yields null.
	 */
	public Format getFormat(File file) {		
		try (BufferedReader in=new BufferedReader(new FileReader(file))) {
			return new Format(in.readLine());
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
		
}
