/*
 * Holds one sample row as nine plain strings with one-line getters and setters that do no checks.
 * toString joins the fields with commas in field order, and the tests read the result as a whole
 * row.
 */
package com.evdenia.agdbfiles.sample;

import com.evdenia.agdbfiles.DataFileObject;

public class Sample extends DataFileObject
{
    private String identity;
    private String alias;
    private String name;
    private String tissue;
    private String experimenter;
    /**
     * Holds the cell as read. An empty DATE cell is stored as an empty string, not null.
     */
    private String date;
    private String treatment;
    private String storage;
    private String comment;

    /**
     * Tells an empty cell apart from an absent column. For example, with the header
     * ALIAS,NAME,TISSUE,DATE, the row "a2,,blood," gives "null,a2,,blood,null,,null,null,null".
     * Identity, experimenter, treatment, storage and comment have no column, so they stay null.
     * The empty name and date print as nothing between commas.
     */
    public String toString()
    {
        return identity+","+alias+","+name+","+tissue+","+experimenter+","+date+","+treatment+","+storage+","+comment;
    }

    public String getIdentity()                         {return identity;}
    public void   setIdentity(String identity)          {this.identity = identity;}

    public String getAlias()                            {return alias;}
    public void   setAlias(String alias)                {this.alias = alias;}

    public String getName()                             {return name;}
    public void   setName(String name)                  {this.name = name;}

    public String getTissue()                           {return tissue;}
    public void   setTissue(String tissue)              {this.tissue = tissue;}

    public String getExperimenter()                     {return experimenter;}
    public void   setExperimenter(String experimenter)  {this.experimenter = experimenter;}

    public String getDate()                             {return date;}
    public void   setDate(String date)                  {this.date = date;}

    public String getTreatment()                        {return treatment;}
    public void   setTreatment(String treatment)        {this.treatment = treatment;}

    public String getStorage()                          {return storage;}
    public void   setStorage(String storage)            {this.storage = storage;}

    public String getComment()                          {return comment;}
    public void   setComment(String comment)            {this.comment = comment;}

}
