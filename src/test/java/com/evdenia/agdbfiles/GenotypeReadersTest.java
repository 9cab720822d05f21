/*
 * Tests the two genotype readers. Each test compares check()'s report text with the genotypes
 * next() returns, in the form Genotype.toString gives. Report entries read ERROR:row:item, where
 * the row is the line in the file, starting at 1 on the format line, and the item counts returned
 * objects.
 */
package com.evdenia.agdbfiles;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class GenotypeReadersTest extends ReaderTest {

	@Test
	void genotypesOneARow() throws Exception {
		DataFileReader reader = reader("GENOTYPE/LIST/1/\t", "IDENTITY\tMARKER\tALLELE1\tALLELE2\tRAW1",
				"I1\tM1\t1\t2\t101", "I2\tMARKER_LONG\t3\t4\t103");
		// MARKER_LONG has 11 characters, past the 10 allowed. It is reported on file row 4 as item
		// 2, yet the genotype is still returned.
		assertReads(reader, "Report\nError:1\nERROR:4:2 - Marker exceeds 10 characters\n",
				"I1,null,M1,1,2,101,null,null,null", "I2,null,MARKER_LONG,3,4,103,null,null,null");
	}

	@Test
	void genotypeMatrix() throws Exception {
		// With an ALIAS column the identity is an empty string. The "# next" row is skipped, and
		// the row numbers of later rows still count it.
		DataFileReader reader = reader("GENOTYPE/MATRIX/1/\t", "ALIAS\tM1\tM2", "a1\t1\t2\t3\t4", "# next", "a2\t5\t6\t7\t8");
		assertReads(reader, "Report\n",
				",a1,M1,1,2,null,null,null,null", ",a1,M2,3,4,null,null,null,null",
				",a2,M1,5,6,null,null,null,null", ",a2,M2,7,8,null,null,null,null");
	}

	@Test
	@Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void genotypeMatrixReportsShortAndLongRowsAndReadsOn() throws Exception {
		DataFileReader reader = reader("GENOTYPE/MATRIX/1/\t", "IDENTITY\tM1\tM2", "I1\t1\t2\t3", "I2\t5\t6\t7\t8",
				"I3\t1\t2\t3\t4\t5");
		// Items run across the file, two per row: I1 is items 1 and 2, and I3 is items 5 and 6. A
		// row with three cells or six cells, where five are expected, reports once for each of its
		// genotypes.
		assertEquals("Report\nError:4\nERROR:3:1 - Number of columns does not match header\n"
				+ "ERROR:3:2 - Number of columns does not match header\n"
				+ "ERROR:5:5 - Number of columns does not match header\n"
				+ "ERROR:5:6 - Number of columns does not match header\n", reader.check().toString());
		List<String> genotypes = all(reader);
		// Rows of the wrong length still give two genotypes each, so there are six. Items 2 and 3
		// show I2's full row read correctly after the short row.
		assertEquals(6, genotypes.size());
		assertEquals(List.of("I2,,M1,5,6,null,null,null,null", "I2,,M2,7,8,null,null,null,null"), genotypes.subList(2, 4));
	}
}
