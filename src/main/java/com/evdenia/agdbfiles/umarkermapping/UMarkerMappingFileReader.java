package com.evdenia.agdbfiles.umarkermapping;

import com.evdenia.agdbfiles.DataFileObject;
import com.evdenia.agdbfiles.DataFileReader;
import com.evdenia.agdbfiles.FileFormatException;
import com.evdenia.agdbfiles.Head;
import com.evdenia.agdbfiles.ValueItem;

public class UMarkerMappingFileReader extends DataFileReader
{

    private Head mHead;

    /**
     * Reads one whole block: a marker header line, then allele rows up to the next "MAPPING" line,
     * returned as one mapping. Returns null only when no header line is left.
     */
    public DataFileObject next()
    {
        UMarkerMapping map = null;

        try
        {

            // readLine() counts this marker line, so rowNumber keeps following the file; it skips
            // nothing, so a line starting with "#" here is still taken as the marker line.
            String line = readLine();
            if (line == null)
                return null;

            mHead = new Head(format, line);

            map = new UMarkerMapping();
            String umarker = mHead.get(0);
            map.setUMarker(umarker);

            String row = readLine();
            while (row != null && !row.startsWith("MAPPING"))
            {
                if (row.startsWith("#"))
                {
                    row = readLine();
                    continue;
                }

                ValueItem item = new ValueItem(head, row, format);

                UAllele uallele = new UAllele(item.get(0));

                // Column 0 is the unified allele; columns from 1 on pair the source name in head
                // with the marker in mHead at the same index; a marker line shorter than head gives
                // null markers, as a short row gives null alleles.
                for (int i=1; i<head.size(); i++)
                {
                    String su = head.get(i);
                    String marker = i < mHead.size() ? mHead.get(i) : null;
                    String allele = item.get(i);

                    uallele.addAllele(new SUMarkerAllele(su, marker, allele));
                }

                map.addUAllele(uallele);

                // Set again on every row, so the mapping ends up with the position and row of its
                // last allele row.
                map.setFilePosition(position);
                map.setFileRow(rowNumber);

                position++;
                row = readLine();
            }

            // The "MAPPING" line that ended this block becomes the column header for the next
            // block's rows.
            if (row != null && row.startsWith("MAPPING"))
                this.head = new Head(format, row);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return map;

    }

    public void checkFormat() throws FileFormatException
    {
        if (!format.toString().startsWith("UMARKER/MAPPING/1"))
        {
            throw new FileFormatException("Unknown file format");
        }
    }

}
