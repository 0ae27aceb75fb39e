/*
 * Holds a year string with isContinue and lastPosition for resuming.
 */
package com.pelrolio.judicature.exam.entity;

public class SubjectiveZtYearListEntity {

    private String year;
    /**
     * Starts false, with lastPosition 0, until the setters change them.
     */
    private boolean isContinue = false;
    private int lastPosition = 0;

    public int getLastPosition() {
        return lastPosition;
    }

    public String getYear() {
        return year;
    }

    public boolean isContinue() {
        return isContinue;
    }

    public void setContinue(boolean aContinue) {
        isContinue = aContinue;
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
