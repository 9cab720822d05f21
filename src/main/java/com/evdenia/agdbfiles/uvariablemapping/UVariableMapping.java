/*
 * Records one unified variable and the source variables it maps to, as pairs held in the private
 * SUVar class. addVaraible drops pairs whose variable is null or empty, and toString joins the
 * unified name with each kept pair as ,su.var in insertion order.
 */
package com.evdenia.agdbfiles.uvariablemapping;

import com.evdenia.agdbfiles.DataFileObject;

import java.util.ArrayList;

public class UVariableMapping extends DataFileObject
{

    private String uvariable;
    private ArrayList variables;
    
    private class SUVar
    {
        public String su;
        public String var;
        
        public SUVar(String su, String var)
        {
            this.su = su;
            this.var = var;
        }
    }

    public UVariableMapping()
    {
        variables = new ArrayList();
    }

    public void addVaraible(String su, String variable)
    {
        if (variable == null || variable.equals(""))
            return;
        
        variables.add(new SUVar(su, variable));
    }

    public String toString()
    {
        // With no kept pairs the result is the unified name alone; for example height with pair A
        // and h1 gives height,A.h1.
        String out = uvariable;
        for (int i=0; i < variables.size(); i++)
        {
            SUVar tmp = (SUVar)variables.get(i);
            out += ","+tmp.su+"."+tmp.var;
        }

        return out;
    }


    public String getUVariable() {return uvariable;}
    public void    setUVariable(String uvariable) {this.uvariable = uvariable;}

}
