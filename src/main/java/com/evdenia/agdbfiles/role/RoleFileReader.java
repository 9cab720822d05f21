/*
 * Reads role list files one row at a time into Role objects and checks them. next skips lines
 * starting with #, parses the row against the inherited head and format, takes the PRIVILEGE
 * column, and returns null at end of file. checkFormat accepts only formats beginning ROLE/LIST/1,
 * and check reports a privilege that is empty or longer than 12 characters.
 */
package com.evdenia.agdbfiles.role;

import com.evdenia.agdbfiles.DataFileObject;
import com.evdenia.agdbfiles.DataFileReader;
import com.evdenia.agdbfiles.FileFormatException;
import com.evdenia.agdbfiles.ValueItem;

public class RoleFileReader extends DataFileReader
{
    public DataFileObject next()
    {
        Role role = null;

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

            role = new Role();
            role.setFilePosition(position);
            role.setFileRow(rowNumber);
            role.setPrivilege(item.get("PRIVILEGE"));

            // Position only advances after the row has been parsed, so skipped comment lines and
            // rows that throw are not counted.
            position++;

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return role;
    }


    public void checkFormat() throws FileFormatException
    {
        if (!format.toString().startsWith("ROLE/LIST/1"))
        {
            throw new FileFormatException("Unknown file format");
        }
    }

    public void check(DataFileObject dfo)
    {
        Role r = (Role)dfo;
        report.isEmpty("Privilege", r.getPrivilege(), dfo);

        report.exceeds("Privilege", r.getPrivilege(), 12, dfo);
    }

}
