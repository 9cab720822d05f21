/*
 * Reads variable list files into Variable objects and validates them. next skips # lines, fills
 * variable, type, unit and comment from the named columns of each row, checks the columns against
 * the header and advances position, returning null at end of file. checkFormat accepts either
 * VARIABLE/LIST/1 or UVARIABLE/LIST/1 formats and requires VARIABLE and TYPE header columns, which
 * check then expects to be non-empty in each row.
 */
package com.evdenia.agdbfiles.variable;

import com.evdenia.agdbfiles.DataFileObject;
import com.evdenia.agdbfiles.DataFileReader;
import com.evdenia.agdbfiles.FileFormatException;
import com.evdenia.agdbfiles.ValueItem;

public class VariableFileReader extends DataFileReader
{

    public void check(DataFileObject dfo)
    {
        Variable v = (Variable)dfo;

        report.isEmpty("Variable", v.getVariable(), dfo);
        report.isEmpty("Type", v.getType(), dfo);

        report.exceeds("Variable", v.getVariable(), 20, dfo);
        // With a limit of 1, any type longer than one character is reported.
        report.exceeds("Type", v.getType(), 1, dfo);

        report.exceeds("Unit", v.getUnit(), 10, dfo);
        report.exceeds("Comment", v.getComment(), 256, dfo);
    }

    public DataFileObject next()
    {
        Variable variable = null;
                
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
            
            variable = new Variable();
            variable.setFilePosition(position);
            variable.setFileRow(rowNumber);
            variable.setVariable(item.get("VARIABLE"));
            variable.setType(item.get("TYPE"));
            variable.setUnit(item.get("UNIT"));
            variable.setComment(item.get("COMMENT"));            

            checkColumnMatch(item, head, variable);

            position++;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return variable;
    }

    public void checkFormat() throws FileFormatException
    {
        if (!format.toString().startsWith("VARIABLE/LIST/1") && !format.toString().startsWith("UVARIABLE/LIST/1"))
        {
            throw new FileFormatException("Unknown file format");
        }

        // These header checks run only after the format test passes, since a rejected format
        // throws before them.
        report.hasColumn("VARIABLE", head);
        report.hasColumn("TYPE", head);
    }


}
