/*
 * Read-only paper id and paper name pair; the class never assigns either field.
 */
package com.pelrolio.judicature.exam.entity;

public class PaperEntity {
    private String paperId;
    private String paperName;

    public String getPaperId() {
        return paperId;
    }

    public String getPaperName() {
        return paperName;
    }
}
