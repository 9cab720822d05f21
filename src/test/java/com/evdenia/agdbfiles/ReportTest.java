/*
 * Tests Report directly, using bare DataFileObjects that carry only a file row and item. They
 * cover which checks add an error, how entries are grouped by level in the text, and how
 * ReadableReport lays the same entries out as a table. Entries with no object show row -1 and item
 * 0.
 */
package com.evdenia.agdbfiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ReportTest {

	/**
	 * Builds a report position without any reader: row is the file line and item the object count.
	 */
	private static DataFileObject at(int row, int item) {
		DataFileObject dfo = new DataFileObject();
		dfo.setFileRow(row);
		dfo.setFilePosition(item);
		return dfo;
	}

	@Test
	void exceedsAndIsEmpty() {
		Report report = new Report();
		report.exceeds("Name", null, 2, at(3, 1));
		// Only a length over the limit is reported: null and "ab" pass, and "abc" on row 4 is the
		// one error.
		report.exceeds("Name", "ab", 2, at(3, 1));
		report.exceeds("Name", "abc", 2, at(4, 2));
		// "a" passes, while null and "" are each reported.
		report.isEmpty("Name", "a", at(5, 3));
		report.isEmpty("Name", null, at(6, 4));
		report.isEmpty("Name", "", at(7, 5));
		assertEquals("Report\nError:3\nERROR:4:2 - Name exceeds 2 characters\n"
				+ "ERROR:6:4 - Name cannot be empty\nERROR:7:5 - Name cannot be empty\n", report.toString());
	}

	@Test
	void isDateChecksTheShapeOfANonEmptyValue() {
		Report report = new Report();
		report.isDate("Date", null, at(3, 1));
		report.isDate("Date", "", at(3, 1));
		// Only the shape is checked: a null or empty value is skipped, and month 13 passes. Only
		// 2001-1-01, with a one-digit month, is reported.
		report.isDate("Date", "2001-13-01", at(3, 1));
		report.isDate("Date", "2001-1-01", at(4, 2));
		assertEquals("Report\nError:1\nERROR:4:2 - Date is not valid, value=2001-1-01. Format: YYYY-MM-DD\n", report.toString());
	}

	@Test
	void identityOrAliasOnRowsAndHeader() {
		Report report = new Report();
		report.identityOrAlias("I1", null, at(3, 1));
		report.identityOrAlias("", "a1", at(3, 1));
		report.identityOrAlias("", null, at(4, 2));
		Format format = new Format("X/LIST/1/,");
		// Header checks have no object, so they report at -1:0. A header with ALIAS passes.
		report.identityOrAlias(new Head(format, "ALIAS,NAME"));
		report.identityOrAlias(new Head(format, "NAME,COMMENT"));
		report.hasColumn("NAME", new Head(format, "NAME"));
		report.hasColumn("TYPE", new Head(format, "NAME"));
		assertEquals("Report\nError:3\nERROR:4:2 - Either Identity or Alias must be entered\n"
				+ "ERROR:-1:0 - Column IDENTITY or ALIAS is required\nERROR:-1:0 - Column TYPE is required\n", report.toString());
	}

	@Test
	void levelsKeepTheirOwnListsAndAnUnknownLevelAddsNothing() {
		Report report = new Report();
		// An unknown level such as DEBUG is dropped and adds to no list.
		report.add("dropped", "DEBUG", at(3, 1));
		assertFalse(report.hasInfo() || report.hasWarning() || report.hasError());
		report.info("i", at(3, 1));
		report.warn("w");
		// A new String instance still counts as ERROR, so levels are compared by content.
		report.add("e", new String("ERROR"), at(5, 2));
		assertTrue(report.hasInfo() && report.hasWarning() && report.hasError());
		// Levels appear in the order Info, Warning, Error whatever order entries were added, and
		// an empty level is left out of this text.
		assertEquals("Report\nInfo:1\nINFO:3:1 - i\nWarning:1\nWARN:-1:0 - w\nError:1\nERROR:5:2 - e\n", report.toString());
	}

	@Test
	void readableReportIsATableWithDashesForRowsOfNoObject() {
		Report report = new Report();
		report.error("file wide");
		report.warn("w", at(3, 1));
		report.error("e", at(5, 2));
		// The readable form lists every level count, even zero. An entry with no object shows
		// dashes for row and item.
		assertEquals("**********\n* Report\n**********\nInfo:0, Warning:1, Error:2\n\nRow\tItem\tMessage\n***\t****\t*******\n"
				+ "Warnings\n3\t1\tw\n\nErrors\n-\t-\tfile wide\n5\t2\te\n\n", new ReadableReport(report).toString());
	}
}
