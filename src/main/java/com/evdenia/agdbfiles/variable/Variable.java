/*
 * Holds one variable definition (name, type, unit, comment) as plain strings, with no checks in
 * its setters. toString joins the four with commas.
 */
package com.evdenia.agdbfiles.variable;

import com.evdenia.agdbfiles.DataFileObject;

public class Variable extends DataFileObject
{
    private String variable;
    private String type;
    private String unit;
    private String comment;

    /**
     * Prints the type as stored even when the check reports it too long. For example,
     * "height,NUM,cm" with no COMMENT column gives "height,NUM,cm,null".
     */
    public String toString()
    {
        return variable+","+type+","+unit+","+comment;
    }

    public String getVariable()                     {return variable;}
    public void   setVariable(String variable)      {this.variable = variable;}

    public String getType()                         {return type;}
    public void   setType(String type)              {this.type = type;}

    public String getUnit()                         {return unit;}
    public void   setUnit(String unit)              {this.unit = unit;}

    public String getComment()                      {return comment;}
    public void   setComment(String comment)        {this.comment = comment;}

}
