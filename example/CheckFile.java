import com.evdenia.agdbfiles.DataFileObject;
import com.evdenia.agdbfiles.DataFileReader;
import com.evdenia.agdbfiles.FormatHelper;
import com.evdenia.agdbfiles.ReadableReport;

import java.io.File;

/**
 * Checks and reads each file given: prints its format, its number of items, the report of
 * check() and every object that next() returns.
 */
public class CheckFile {

	public static void main(String[] args) throws Exception {
		FormatHelper helper = new FormatHelper();
		for (int i = 0; i < args.length; i++) {
			File file = new File(args[i]);
			DataFileReader reader = helper.getReader(file);
			System.out.println(file + ": " + helper.getFormat(file) + ", " + reader.getNumberOfItems() + " items");
			System.out.println(new ReadableReport(reader.check()));
			// check() runs before the first next(). As ReaderTest relies on, next() then starts
			// again at the first data row and returns null after the last object.
			for (DataFileObject obj = reader.next(); obj != null; obj = reader.next()) {
				System.out.println(obj);
			}
		}
	}
}
