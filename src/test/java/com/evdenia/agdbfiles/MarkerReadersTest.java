/*
 * Tests the marker, marker-set and unified marker mapping readers. List tests compare the report
 * text and the toString of each object. The mapping test reads blocks directly through next() and
 * checks each block's text and file row.
 */
package com.evdenia.agdbfiles;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evdenia.agdbfiles.umarkermapping.UMarkerMapping;

import org.junit.jupiter.api.Test;

class MarkerReadersTest extends ReaderTest {

	@Test
	void markersWithTheirAlleles() throws Exception {
		DataFileReader reader = reader("MARKER/LIST/1/\t", "CHROMOSOME\tMARKER\tPOSITION\tA1\tA1COMM\tA2",
				"1\tM1\t12,5\t120\tshort\t124", "2\tM2\t12\t130\t\t");
		// Position 12,5 is rewritten to 12.5 with a warning, while 12 is reported as not a float
		// but kept. A1's comment comes from A1COMM. A2 has no comment column, so its comment is
		// null, while empty cells give empty strings.
		assertReads(reader, "Report\nWarning:1\nWARN:3:1 - Changed punctuation mark to '.' on position\n"
				+ "Error:1\nERROR:4:2 - Marker is not a float type, value=12\n",
				"1,M1,null,12.5,null,null,null, (A1=120,short), (A2=124,null)",
				"2,M2,null,12,null,null,null, (A1=130,), (A2=,null)");
	}

	@Test
	void markerSets() throws Exception {
		DataFileReader reader = reader("UMARKERSET/LIST/1/\t", "MARKER\tPOSITION", "M1\t12,5", "M2\t7");
		// Here the comma fix is reported as info, not as a warning as in MARKER/LIST.
		assertReads(reader, "Report\nInfo:1\nINFO:3:1 - Replaced , to . in position\n"
				+ "Error:1\nERROR:4:2 - Position is not a float, value=7\n",
				"M1,12.5", "M2,7");
	}

	@Test
	void markerSetsWithoutPosition() throws Exception {
		DataFileReader reader = reader("MARKERSET/LIST/1/\t", "MARKER", "M1", "M2", "MARKER_NAME_OF_23_CHARS");
		// The limit here is 20 characters. The 23-character name on file row 5 is item 3 and is
		// still returned.
		assertReads(reader, "Report\nError:1\nERROR:5:3 - Marker exceeds 20 characters\n",
				"M1,null", "M2,null", "MARKER_NAME_OF_23_CHARS,null");
	}

	@Test
	void unifiedMarkerMappingsInBlocks() throws Exception {
		DataFileReader reader = reader("UMARKER/MAPPING/1/\t", "MAPPING\tSU1\tSU2", "UM1\tM1a\tM1b", "A\t1\t2", "# skipped",
				"B\t3\t4", "MAPPING\tSU1\tSU3", "UM2\tM2a\tM2c", "C\t5\t6");
		UMarkerMapping first = (UMarkerMapping) reader.next();
		UMarkerMapping second = (UMarkerMapping) reader.next();
		// Each MAPPING row names the sources. The next row gives the unified marker and one marker
		// per source, and each later row pairs a name with one value per source, as in SU1.M1a.1.
		// The "# skipped" row adds nothing.
		assertEquals("UM1\nA\nSU1.M1a.1\nSU2.M1b.2\nB\nSU1.M1a.3\nSU2.M1b.4\n", first.toString());
		assertEquals("UM2\nC\nSU1.M2a.5\nSU3.M2c.6\n", second.toString());
		assertEquals(6, first.getFileRow());
		assertEquals(9, second.getFileRow());
		assertEquals(null, reader.next());
	}
}
