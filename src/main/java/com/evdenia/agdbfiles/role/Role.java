/*
 * Holds one role row read from a role list file, keeping only its privilege, which is also its
 * string form.
 */
package com.evdenia.agdbfiles.role;

import com.evdenia.agdbfiles.DataFileObject;

public class Role extends DataFileObject
{
    private String privilege;

    public String toString ()
    {
        return privilege;
    }

    public String getPrivilege()                        {return privilege;}
    public void   setPrivilege(String privilege)        {this.privilege = privilege;}

}
