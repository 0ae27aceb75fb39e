/*
 * Wraps a list of PastPaperEntity items under list, null until set and returned as stored.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;

public class PastPaperListEntity {
    private ArrayList<PastPaperEntity> list;

    public ArrayList<PastPaperEntity> getList() {
        return list;
    }

    public void setList(ArrayList<PastPaperEntity> list) {
        this.list = list;
    }
}
