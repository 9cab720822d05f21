/*
 * Groups the source-level SUMarkerAllele entries under one unified allele name. toString prints
 * the name on its own line, then each entry's line in insertion order.
 */
package com.evdenia.agdbfiles.umarkermapping;

import java.util.ArrayList;

public class UAllele
{

    private String uallele;
    private ArrayList alleles;

    public UAllele(String uallele)
    {
        this.uallele = uallele;
        this.alleles = new ArrayList();
    }

    public void addAllele(SUMarkerAllele allele)
    {
        alleles.add(allele);
    }

    public String toString()
    {
        String out = uallele+"\n";
        for (int i=0; i < alleles.size(); i++)
        {
            SUMarkerAllele tmp = (SUMarkerAllele)alleles.get(i);
            out += tmp.toString();
        }

        return out;
    }

}
