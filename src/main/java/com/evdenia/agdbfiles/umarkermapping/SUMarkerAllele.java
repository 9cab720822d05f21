/*
 * Plain holder linking a source name, a marker and an allele, printed as su.marker.allele followed
 * by a newline.
 */
package com.evdenia.agdbfiles.umarkermapping;

public class SUMarkerAllele
{
    public String su;
    public String marker;
    public String allele;

    public SUMarkerAllele(String su, String marker, String allele)
    {
        this.su = su;
        this.marker = marker;
        this.allele = allele;
    }

    public String toString()
    {
        return su+"."+marker+"."+allele+"\n";
    }

}
