/*
 * Read-only pair ISCOL and tId, exposed as getISCOL and getTId.
 */
package com.pelrolio.judicature.exam.entity;

public class NotesRequestEntity {
    private String ISCOL;
    private String tId;

    public String getISCOL() {
        return ISCOL;
    }

    public String getTId() {
        return tId;
    }
}
