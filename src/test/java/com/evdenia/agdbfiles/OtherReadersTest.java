package com.evdenia.agdbfiles;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class OtherReadersTest extends ReaderTest {

	@Test
	void groupings() throws Exception {
		DataFileReader reader = reader("GROUPING/LIST/1/,", "IDENTITY,LINE,PEN", "I1,L1,P1", "I2,L2,A_PEN_NAME_OF_21_CHAR");
		assertEquals("Report\nError:1\nERROR:4:2 - Group exceeds 20 characters\n", reader.check().toString());
		assertEquals(List.of("I1,null,LINE=L1,PEN=P1", "I2,null,LINE=L2,PEN=A_PEN_NAME_OF_21_CHAR"), all(reader));
	}

	@Test
	void samples() throws Exception {
		DataFileReader reader = reader("SAMPLE/LIST/1/,", "ALIAS,NAME,TISSUE,DATE", "a1,S1,liver,2002-03-04", "a2,,blood,");
		assertEquals("Report\nError:1\nERROR:4:2 - Name cannot be empty\n", reader.check().toString());
		assertEquals(List.of("null,a1,S1,liver,null,2002-03-04,null,null,null", "null,a2,,blood,null,,null,null,null"), all(reader));
	}

	@Test
	void roles() throws Exception {
		DataFileReader reader = reader("ROLE/LIST/1/,", "PRIVILEGE", "admin", "# none", "read_and_write");
		assertEquals("Report\nError:1\nERROR:5:2 - Privilege exceeds 12 characters\n", reader.check().toString());
		assertEquals(List.of("admin", "read_and_write"), all(reader));
	}

	@Test
	void chromosomes() throws Exception {
		DataFileReader reader = reader("CHROMOSOME/LIST/1/,", "CHROMOSOME,COMMENT", "1,first", ",none");
		assertEquals("Report\nError:1\nERROR:4:2 - Chromosome cannot be empty\n", reader.check().toString());
		assertEquals(List.of("1,first", ",none"), all(reader));
	}
}
