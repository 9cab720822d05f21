/*
 * Tests the individual readers for tab-separated files. These cover the one-row-per-individual
 * lists, versions 1 and 2, and the ROW format with one field per line. Each test checks the report
 * text and the objects next() returns, or that a malformed file is refused when the reader is
 * created.
 */
package com.evdenia.agdbfiles;

import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class IndividualReadersTest extends ReaderTest {

	@Test
	void individualList() throws Exception {
		DataFileReader reader = reader("INDIVIDUAL/LIST/1/\t", "IDENTITY\tALIAS\tSEX\tBIRTH_DATE\tLINE", "# two",
				"I1\ti1\tm\t2001-02-03\tL1", "I2\ti2\tF\t2001-2-3\tL2");
		// The lowercase m is changed to M and reported as a warning. The date 2001-2-3 is reported
		// as an error but kept in the object. The extra LINE column prints as LINE=L1.
		assertReads(reader, "Report\nWarning:1\nWARN:4:1 - Replaced sex=m to sex=M\n"
				+ "Error:1\nERROR:5:2 - Birth date is not valid, value=2001-2-3. Format: YYYY-MM-DD\n",
				"I1,i1,null,null,M,2001-02-03,null,LINE=L1", "I2,i2,null,null,F,2001-2-3,null,LINE=L2");
	}

	@Test
	void individualListWithAModel() throws Exception {
		DataFileReader reader = reader("INDIVIDUAL/LIST/2/\t", "IDENTITY\tALIAS\tMODEL", "I1\ti1\tmodel1", "\t\tmodel2");
		// A row with both identity and alias empty is reported but still returned. Sex, with no
		// column, prints as U.
		assertReads(reader, "Report\nError:1\nERROR:4:2 - Either Identity or Alias must be entered\n",
				"I1,i1,null,null,U,null,model1", ",,null,null,U,null,model2");
	}

	@Test
	void individualsOneFieldALine() throws Exception {
		DataFileReader reader = reader("INDIVIDUAL/ROW/1/\t", "--+--", "I1", "i1", "M", "first", "--+--",
				"I2", "i2", "Q", "second", "--+--");
		assertReads(reader, "Report\nError:1\nERROR:8:2 - Invalid value (Q) for sex, allowed values are (M,F,U).\n",
				"I1,i1,null,null,M,null,first", "I2,i2,null,null,Q,null,second");
	}

	@Test
	void individualsOneFieldALineReportARecordCutShort() throws Exception {
		DataFileReader reader = reader("INDIVIDUAL/ROW/1/\t", "--+--", "I1", "i1");
		// The file ends after two fields, so the missing separator and the missing sex both report
		// at the record's first line. Sex stays null rather than U.
		assertReads(reader, "Report\nError:2\nERROR:3:1 - Separator was missing\n"
				+ "ERROR:3:1 - Invalid value (null) for sex, allowed values are (M,F,U).\n", "I1,i1,null,null,null,null,null");
	}

	@Test
	void individualsOneFieldALineNeedTheSeparatorAfterTheFormat() {
		// The line after the format must be a separator. A file with only the format line is also
		// refused.
		assertThrows(FileFormatException.class, () -> reader("INDIVIDUAL/ROW/1/\t", "I1", "i1", "M", "first", "--+--"));
		assertThrows(FileFormatException.class, () -> reader("INDIVIDUAL/ROW/1/\t"));
	}
}
