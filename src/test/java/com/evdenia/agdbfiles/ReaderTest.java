package com.evdenia.agdbfiles;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.io.TempDir;

/**
 * Writes a data file to a temporary folder and hands it to FormatHelper, as a caller does.
 */
abstract class ReaderTest {

	@TempDir
	Path dir;

	/**
	 * A per-test counter gives each written file a fresh name in the temporary folder.
	 */
	private int files;

	protected File write(String... lines) throws Exception {
		Path path = dir.resolve("data" + (++files) + ".txt");
		// Every line ends with "\n", the last one included.
		Files.writeString(path, String.join("\n", lines) + "\n");
		return path.toFile();
	}

	protected DataFileReader reader(String... lines) throws Exception {
		return new FormatHelper().getReader(write(lines));
	}

	/** The objects that next() returns, each by its toString. */
	protected static List<String> all(DataFileReader reader) {
		List<String> out = new ArrayList<>();
		// Reads until next() returns null.
		for (DataFileObject obj = reader.next(); obj != null; obj = reader.next()) {
			out.add(obj.toString());
		}
		return out;
	}

	/** What check() reports, then the objects that next() returns from the first data row again. */
	protected static void assertReads(DataFileReader reader, String report, String... objects) throws Exception {
		// check() runs first, so all() relies on it leaving the reader at the first data row.
		assertEquals(report, reader.check().toString());
		assertEquals(List.of(objects), all(reader));
	}
}
