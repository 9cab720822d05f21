/*
 * Reads unified variable mapping files, one non-comment row per UVariableMapping. next takes the
 * MAPPING column as the unified variable and pairs each header column name from index 1 on with
 * that row's value at the same index, so empty cells are dropped by addVaraible. It returns null
 * at end of input. checkFormat accepts only formats beginning UVARIABLE/MAPPING/1.
 */
package com.evdenia.agdbfiles.uvariablemapping;

import com.evdenia.agdbfiles.DataFileObject;
import com.evdenia.agdbfiles.DataFileReader;
import com.evdenia.agdbfiles.FileFormatException;
import com.evdenia.agdbfiles.ValueItem;

public class UVariableMappingFileReader extends DataFileReader
{


    public DataFileObject next()
    {
        UVariableMapping map = null;

        try
        {
            String row = readLine();
            while (row != null && row.startsWith("#"))
            {
                row = readLine();
            }
            
            if (row == null)
                return null;
            
            ValueItem item = new ValueItem(head, row, format);

            map = new UVariableMapping();
            map.setFilePosition(position);
            map.setFileRow(rowNumber);
            map.setUVariable(item.get("MAPPING"));

            for (int i=1; i<head.size(); i++)
            {
                map.addVaraible(head.get(i), item.get(i));
            }

            position++;
            
            // The row is returned here on success; the final return is reached only after an
            // exception has been printed.
            return map;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return map;

    }

    public void checkFormat() throws FileFormatException
    {
        if (!format.toString().startsWith("UVARIABLE/MAPPING/1"))
        {
            throw new FileFormatException("Unknown file format");
        }
    }

}
