/*
 * Tests the grouping, sample, role and chromosome list readers with comma-separated files. Each
 * test compares check()'s report with the objects next() returns.
 */
package com.evdenia.agdbfiles;

import org.junit.jupiter.api.Test;

class OtherReadersTest extends ReaderTest {

	@Test
	void groupings() throws Exception {
		DataFileReader reader = reader("GROUPING/LIST/1/,", "IDENTITY,LINE,PEN", "I1,L1,P1", "I2,L2,A_PEN_NAME_OF_21_CHAR",
				"I3,L3", "I4,L4,P4");
		// A_PEN_NAME_OF_21_CHAR exceeds 20. Row I3 has one cell too few and is reported, yet it is
		// returned with PEN=null.
		assertReads(reader, "Report\nError:2\nERROR:4:2 - Group exceeds 20 characters\n"
				+ "ERROR:5:3 - Number of columns does not match header\n",
				"I1,null,LINE=L1,PEN=P1", "I2,null,LINE=L2,PEN=A_PEN_NAME_OF_21_CHAR", "I3,null,LINE=L3,PEN=null",
				"I4,null,LINE=L4,PEN=P4");
	}

	@Test
	void samples() throws Exception {
		DataFileReader reader = reader("SAMPLE/LIST/1/,", "ALIAS,NAME,TISSUE,DATE", "a1,S1,liver,2002-03-04", "a2,,blood,");
		assertReads(reader, "Report\nError:1\nERROR:4:2 - Name cannot be empty\n",
				"null,a1,S1,liver,null,2002-03-04,null,null,null", "null,a2,,blood,null,,null,null,null");
	}

	@Test
	void roles() throws Exception {
		DataFileReader reader = reader("ROLE/LIST/1/,", "PRIVILEGE", "admin", "# none", "read_and_write");
		// read_and_write has 14 characters, past 12. The "# none" line still counts as file row 4,
		// so the error is on row 5, as item 2.
		assertReads(reader, "Report\nError:1\nERROR:5:2 - Privilege exceeds 12 characters\n",
				"admin", "read_and_write");
	}

	@Test
	void chromosomes() throws Exception {
		DataFileReader reader = reader("CHROMOSOME/LIST/1/,", "CHROMOSOME,COMMENT", "1,first", ",none");
		// An empty chromosome is reported but still returned.
		assertReads(reader, "Report\nError:1\nERROR:4:2 - Chromosome cannot be empty\n",
				"1,first", ",none");
	}
}
