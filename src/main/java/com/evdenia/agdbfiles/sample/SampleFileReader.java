/*
 * Turns each non-comment row of a sample list file into a Sample and validates it. next reads past
 * lines starting with #, maps the named columns through a ValueItem built from the inherited head
 * and format, runs checkColumnMatch, then advances position; it returns null once the file is
 * exhausted. checkFormat requires a SAMPLE/LIST/1 format and checks the header for identity or
 * alias, while check applies the per-row rules for identity or alias, field lengths, a required
 * name and the date type.
 */
package com.evdenia.agdbfiles.sample;

import com.evdenia.agdbfiles.DataFileObject;
import com.evdenia.agdbfiles.DataFileReader;
import com.evdenia.agdbfiles.FileFormatException;
import com.evdenia.agdbfiles.ValueItem;

public class SampleFileReader extends DataFileReader
{

    public DataFileObject next()
    {
        Sample sample = null;

        try
        {
            //  Skip lines starting with #...
            String row = readLine();
            while (row != null && row.startsWith("#"))
            {
                row = readLine();
            }

            if (row == null)
                return null;

            ValueItem item = new ValueItem(head, row, format);

            sample = new Sample();
            sample.setFilePosition(position);
            sample.setFileRow(rowNumber);
            sample.setIdentity(item.get("IDENTITY"));
            sample.setAlias(item.get("ALIAS"));
            sample.setName(item.get("NAME"));
            sample.setTissue(item.get("TISSUE"));
            sample.setExperimenter(item.get("EXPERIMENTER"));
            sample.setDate(item.get("DATE"));
            sample.setTreatment(item.get("TREATMENT"));
            sample.setStorage(item.get("STORAGE"));
            sample.setComment(item.get("COMMENT"));

            // If anything above throws, position is not advanced and the exception is only
            // printed, so the caller still gets the Sample built so far, or null.
            checkColumnMatch(item, head, sample);

            position++;

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return sample;
    }

    public void checkFormat() throws FileFormatException
    {
        if (!format.toString().startsWith("SAMPLE/LIST/1"))
        {
            throw new FileFormatException("Unknown file format");
        }
        // The header check is reached only after the format test passes.
        report.identityOrAlias(head);
    }

    public void check(DataFileObject dfo)
    {
        Sample s = (Sample)dfo;

        // check stuff not part of general checking
        report.identityOrAlias(s.getIdentity(), s.getAlias(), dfo);

        // check field length
        report.exceeds("Identity", s.getIdentity(), 256, dfo);
        report.exceeds("Alias", s.getAlias(), 256, dfo);

        report.isEmpty("Name", s.getName(), dfo);

        report.exceeds("Name", s.getName(), 20, dfo);
        report.exceeds("Tissue", s.getTissue(), 20, dfo);
        report.exceeds("Experimenter", s.getExperimenter(), 32, dfo);
        report.exceeds("Treatment", s.getTreatment(), 20, dfo);
        report.exceeds("Storage", s.getStorage(), 20, dfo);
        report.exceeds("Comment", s.getComment(), 256, dfo);

        // check data type
        report.isDate("Date", s.getDate(), dfo);

    }

}
