/*
 * Holds one list entry with chapter, id, num and remarks, plus isContinue and lastPosition for
 * resuming. Getters and setters store values as given, with no checks.
 */
package com.pelrolio.judicature.exam.entity;

public class SubjectiveMntListEntity {

    private String chapter;
    private String id;
    private int num;
    private String remarks;
    /**
     * A new entry starts with isContinue false and lastPosition 0 until the setters change them.
     */
    private boolean isContinue = false;
    private int lastPosition = 0;

    public String getChapter() {
        return chapter;
    }

    public String getId() {
        return id;
    }

    public int getLastPosition() {
        return lastPosition;
    }

    public int getNum() {
        return num;
    }

    public String getRemarks() {
        return remarks;
    }

    public boolean isContinue() {
        return isContinue;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    /**
     * The parameter is named aContinue but writes the isContinue field.
     */
    public void setContinue(boolean aContinue) {
        isContinue = aContinue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
