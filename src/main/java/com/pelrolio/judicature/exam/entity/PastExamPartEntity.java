/*
 * Read-only part of a past exam with an id, a name, doNum and total counts, an int lastPosition
 * and an isContinue flag; nothing here assigns or checks them.
 */
package com.pelrolio.judicature.exam.entity;

public class PastExamPartEntity {
    private int doNum;
    private String id;
    private boolean isContinue;
    private int lastPosition;
    private String name;
    private int total;

    public int getDoNum() {
        return doNum;
    }

    public String getId() {
        return id;
    }

    public boolean isContinue() {
        return isContinue;
    }

    public int getLastPosition() {
        return lastPosition;
    }

    public String getName() {
        return name;
    }

    public int getTotal() {
        return total;
    }
}
