/*
 * Reads variable-set records from a text data file and checks them. next() skips rows starting
 * with '#', parses the next row against the header and format into a VariableSet, and tags it with
 * its file position and row number. checkFormat accepts two list formats and requires a VARIABLE
 * column, while check reports empty or overlong fields.
 */
package com.evdenia.agdbfiles.variableset;

import com.evdenia.agdbfiles.DataFileObject;
import com.evdenia.agdbfiles.DataFileReader;
import com.evdenia.agdbfiles.FileFormatException;
import com.evdenia.agdbfiles.ValueItem;

public class VariableSetFileReader extends DataFileReader {

    public DataFileObject next() {
        String row;
        VariableSet v = null;
        try {
            // Skip comment lines starting with '#'
            for (row = readLine(); row != null && row.startsWith("#"); row = readLine());
            // Running out of rows returns null, which ends reading.
            if (row == null) {
                return null;
            }
            ValueItem item = new ValueItem(head, row, format);
            v = new VariableSet();
            v.setFilePosition(this.position);
            v.setFileRow(this.rowNumber);
            v.setVariable(item.get("VARIABLE"));
            v.setComment(item.get("COMMENT"));
            this.checkColumnMatch(item, head, v);
            // The position advances only after a row parses without an exception.
            this.position++;
        } catch (Exception e) {
            // Errors are printed, not rethrown, so the caller may get null or a partly filled
            // VariableSet.
            e.printStackTrace();
        }
        return v;
    }

    public void checkFormat() throws FileFormatException {
        if (!this.format.toString().startsWith("VARIABLESET/LIST/1") && !this.format.toString().startsWith("UVARIABLESET/LIST/1"))
            throw new FileFormatException("Unknown file format");
        this.report.hasColumn("VARIABLE", this.head);
    }

    public void check(DataFileObject dfo) {
        VariableSet v = (VariableSet) dfo;
        this.report.isEmpty("Variable", v.getVariable(), dfo);
        // The Variable value is limited to 20 characters and the Comment value to 256.
        this.report.exceeds("Variable", v.getVariable(), 20, dfo);
        this.report.exceeds("Comment", v.getComment(), 256, dfo);
    }
}
