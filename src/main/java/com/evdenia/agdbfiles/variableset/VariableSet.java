/*
 * Holds one row of a variable set: a variable name and a comment, joined with a comma by toString.
 */
package com.evdenia.agdbfiles.variableset;

import com.evdenia.agdbfiles.DataFileObject;

public class VariableSet extends DataFileObject {

    private String variable;
    private String comment;

    public String getVariable() {
        return this.variable;
    }

    public void setVariable(String variable) {
        this.variable = variable;
    }

    public String getComment() {
        return this.comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * An empty variable cell prints as nothing before the comma, as in ",none".
     */
    public String toString() {
        return this.variable + "," + this.comment;
    }
}
