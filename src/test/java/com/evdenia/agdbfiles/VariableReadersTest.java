/*
 * Tests the variable, variable-set, unified variable mapping and phenotype readers. Most tests
 * compare check()'s report with the objects next() returns. The matrix tests also check the file
 * row each phenotype carries.
 */
package com.evdenia.agdbfiles;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class VariableReadersTest extends ReaderTest {

	@Test
	void variables() throws Exception {
		DataFileReader reader = reader("UVARIABLE/LIST/1/,", "VARIABLE,TYPE,UNIT", "weight,N,kg", "height,NUM,cm");
		// The type limit is 1 character, so NUM on file row 4 is reported but kept. There is no
		// COMMENT column, so the comment is null.
		assertReads(reader, "Report\nError:1\nERROR:4:2 - Type exceeds 1 characters\n",
				"weight,N,kg,null", "height,NUM,cm,null");
	}

	@Test
	void variableSets() throws Exception {
		DataFileReader reader = reader("VARIABLESET/LIST/1/,", "VARIABLE,COMMENT", "weight,in kg", ",none");
		// An empty variable is reported but still returned.
		assertReads(reader, "Report\nError:1\nERROR:4:2 - Variable cannot be empty\n",
				"weight,in kg", ",none");
	}

	@Test
	void unifiedVariableMappings() throws Exception {
		DataFileReader reader = reader("UVARIABLE/MAPPING/1/,", "MAPPING,SU1,SU2", "UV1,w1,w2", "# none", "UV2,,h2");
		// Each row gives a unified variable and then one name per source from the MAPPING header.
		// The empty SU1 cell adds nothing to UV2, and the comment row is skipped.
		assertEquals(List.of("UV1,SU1.w1,SU2.w2", "UV2,SU2.h2"), all(reader));
	}

	@Test
	void phenotypesOneARow() throws Exception {
		DataFileReader reader = reader("PHENOTYPE/LIST/1/,", "IDENTITY,VARIABLE,VALUE,DATE",
				"I1,weight,12,2001-01-01", "I2,height,110,01/02/2003");
		// 01/02/2003 is reported but kept as read.
		assertReads(reader, "Report\nError:1\nERROR:4:2 - Date is not valid, value=01/02/2003. Format: YYYY-MM-DD\n",
				"I1,null,weight,12,2001-01-01,null,null", "I2,null,height,110,01/02/2003,null,null");
	}

	@Test
	void phenotypeMatrix() throws Exception {
		DataFileReader reader = reader("PHENOTYPE/MATRIX/1/\t", "IDENTITY\tweight\theight", "I1\t12\t100", "I2\t13\t110");
		assertEquals("Report\n", reader.check().toString());
		// one phenotype a variable cell, with the file's row
		for (String expected : List.of("I1,null,weight,12,null,null,null@3", "I1,null,height,100,null,null,null@3",
				"I2,null,weight,13,null,null,null@4", "I2,null,height,110,null,null,null@4")) {
			// Each phenotype takes its row's file row, so both cells of I1 report row 3.
			DataFileObject phenotype = reader.next();
			assertEquals(expected, phenotype + "@" + phenotype.getFileRow());
		}
	}

	@Test
	void phenotypeMatrixReportsAShortRowAndReadsOn() throws Exception {
		DataFileReader reader = reader("PHENOTYPE/MATRIX/1/\t", "IDENTITY\tweight\theight", "I1\t12", "I2\t13\t110");
		// Row I1 lacks the height cell, so it reports once per variable, at items 1 and 2. Its
		// height phenotype is still returned with a null value.
		assertReads(reader, "Report\nError:2\nERROR:3:1 - Number of columns does not match header\n"
				+ "ERROR:3:2 - Number of columns does not match header\n",
				"I1,null,weight,12,null,null,null", "I1,null,height,null,null,null,null",
				"I2,null,weight,13,null,null,null", "I2,null,height,110,null,null,null");
	}
}
