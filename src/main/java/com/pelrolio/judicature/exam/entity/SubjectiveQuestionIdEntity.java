/*
 * Carries an id with isCol and isOption values, all held as strings rather than booleans, and a
 * toString that prints them.
 */
package com.pelrolio.judicature.exam.entity;

public class SubjectiveQuestionIdEntity {

    private String id;
    private String isCol;
    private String isOption;

    public String getId() {
        return id;
    }

    public String getIsCol() {
        return isCol;
    }

    public String getIsOption() {
        return isOption;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCol(String isCol) {
        this.isCol = isCol;
    }

    public void setIsOption(String isOption) {
        this.isOption = isOption;
    }

    /**
     * Prints each field in single quotes; a null field shows as null inside the quotes.
     */
    @Override
    public String toString() {
        return "SubjectiveQuestionIdEntity{" +
                "id='" + id + '\'' +
                ", isCol='" + isCol + '\'' +
                ", isOption='" + isOption + '\'' +
                '}';
    }
}
