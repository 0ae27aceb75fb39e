/*
 * Groups three lists of MockEntity under ztList, wmList and mnList, each behind a getter and
 * setter. Each list is null until set, and the getter returns the stored list itself.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class MockListEntity {
    private List<MockEntity> ztList;
    private List<MockEntity> wmList;
    private List<MockEntity> mnList;

    public List<MockEntity> getZtList() {
        return ztList;
    }

    public void setZtList(List<MockEntity> ztList) {
        this.ztList = ztList;
    }

    public List<MockEntity> getWmList() {
        return wmList;
    }

    public void setWmList(List<MockEntity> wmList) {
        this.wmList = wmList;
    }

    public List<MockEntity> getMnList() {
        return mnList;
    }

    public void setMnList(List<MockEntity> mnList) {
        this.mnList = mnList;
    }
}
