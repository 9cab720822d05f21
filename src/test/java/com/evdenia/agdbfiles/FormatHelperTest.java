/*
 * Tests FormatHelper, which reads a file's first line as a format and picks a reader for it. The
 * tests also check what readers share across calls. They cover the count of items a reader returns
 * and how a reader behaves when called again on the same file. They also check a file deleted
 * before check() and whether file handles pile up across repeated checks.
 */
package com.evdenia.agdbfiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evdenia.agdbfiles.individual.IndividualFileReader2;
import com.sun.management.UnixOperatingSystemMXBean;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class FormatHelperTest extends ReaderTest {

	@Test
	void findsTheFormatAndItsReader() throws Exception {
		// The format line ends with a slash followed by the field separator, here a tab. The
		// expected format string below keeps the trailing slash but drops the separator.
		File file = write("INDIVIDUAL/LIST/2/\t", "IDENTITY");
		assertEquals("INDIVIDUAL/LIST/2/", new FormatHelper().getFormat(file).toString());
		assertInstanceOf(IndividualFileReader2.class, new FormatHelper().getReader(file));
	}

	@Test
	void refusesAFormatWithNoReaderAndAShortFirstRow() throws Exception {
		// Version 9 of INDIVIDUAL/LIST has no reader. In the second call, the first line lacks the
		// trailing slash and separator. Both are refused when the reader is created, before any
		// data row is read.
		assertThrows(FileFormatException.class, () -> reader("INDIVIDUAL/LIST/9/\t", "IDENTITY", "I1"));
		assertThrows(FileFormatException.class, () -> reader("INDIVIDUAL/LIST/1", "IDENTITY", "I1"));
	}

	@Test
	void countsTheObjectsThatNextReturns() throws Exception {
		// The "# none" row is skipped, so only I1 and I2 count.
		assertEquals(2, reader("INDIVIDUAL/LIST/1/,", "IDENTITY", "# none", "I1", "I2").getNumberOfItems());
		// In the ROW format each record runs between "--+--" lines, so these eleven lines hold two
		// records.
		assertEquals(2, reader("INDIVIDUAL/ROW/1/,", "--+--", "I1", "a1", "M", "c", "--+--", "I2", "a2", "F", "c", "--+--").getNumberOfItems());
		DataFileReader phenotypes = reader("PHENOTYPE/MATRIX/1/,", "IDENTITY,weight,height", "I1,12,100", "I2,13,110");
		// A phenotype matrix gives one item per variable cell: two rows times two variables is 4.
		assertEquals(4, phenotypes.getNumberOfItems());
		assertEquals("I1,null,weight,12,null,null,null", phenotypes.next().toString());

		// one reader serves every file of its format: a half-read file must not spoil the next count
		FormatHelper helper = new FormatHelper();
		// A genotype matrix needs two cells per marker, so rows have four value cells for M1 and
		// M2. The count is again two rows times two markers.
		File genotypes = write("GENOTYPE/MATRIX/1/,", "IDENTITY,M1,M2", "I1,1,2,3,4", "I2,5,6,7,8");
		helper.getReader(genotypes).next();
		DataFileReader again = helper.getReader(genotypes);
		assertEquals(4, again.getNumberOfItems());
		// next() on the reader taken again starts at the first data row, not where the earlier
		// next() stopped.
		assertEquals("I1,,M1,1,2,null,null,null,null", again.next().toString());
	}

	@Test
	void aFileGoneBeforeCheckRewindsEndsInFileFormatException() throws Exception {
		String[][] files = { { "INDIVIDUAL/LIST/1/,", "IDENTITY", "I1" }, { "INDIVIDUAL/ROW/1/,", "--+--", "I1", "a", "M", "c", "--+--" },
				{ "PHENOTYPE/MATRIX/1/,", "IDENTITY,weight", "I1,12" }, { "GENOTYPE/MATRIX/1/,", "IDENTITY,M1", "I1,1,2" } };
		for (String[] lines : files) {
			File file = write(lines);
			DataFileReader reader = new FormatHelper().getReader(file);
			Files.delete(file.toPath());
			// lines[0] is the assertion message, so a failure names the format whose reader did
			// not throw.
			assertThrows(FileFormatException.class, reader::check, lines[0]);
		}
	}

	@Test
	void checkingAgainHoldsNoFileOpenFromBefore() throws Exception {
		// The cast needs a JVM whose operating-system bean exposes a count of open file
		// descriptors.
		UnixOperatingSystemMXBean os = (UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
		DataFileReader reader = reader("INDIVIDUAL/LIST/1/,", "IDENTITY", "I1", "I2");
		long open = os.getOpenFileDescriptorCount();
		for (int i = 0; i < 20; i++) {
			reader.check();
		}
		// Twenty checks may leave fewer than ten more descriptors open, so each check must not
		// keep its file open.
		assertTrue(os.getOpenFileDescriptorCount() - open < 10);
	}
}
