/*
 * Collects the UAllele groups read for one unified marker. toString writes the marker name on its
 * first line, followed by each group's text in the order added, so the output nests as a marker
 * line, then allele lines, then su.marker.allele lines.
 */
package com.evdenia.agdbfiles.umarkermapping;

import com.evdenia.agdbfiles.DataFileObject;

import java.util.ArrayList;

public class UMarkerMapping extends DataFileObject
{

    private String umarker;
    private ArrayList ualleles;

    public UMarkerMapping()
    {
        ualleles = new ArrayList();
    }

    public void addUAllele(UAllele allele)
    {
        ualleles.add(allele);
    }

    public String toString()
    {
        String out = umarker+"\n";
        for (int i=0; i < ualleles.size(); i++)
        {
            UAllele tmp = (UAllele)ualleles.get(i);
            out += tmp;
        }

        return out;
    }


    public String getUMarker()              {return umarker;}
    public void   setUMarker(String umarker){this.umarker = umarker;}

}
