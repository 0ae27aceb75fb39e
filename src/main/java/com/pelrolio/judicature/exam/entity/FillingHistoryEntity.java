/*
 * Wraps a list of RequestSubjectiveSubmitEntity.FillingBean items; the only constructor requires
 * that list, so there is no no-argument constructor, and the list is kept by reference.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;

public class FillingHistoryEntity {
    private ArrayList<RequestSubjectiveSubmitEntity.FillingBean> fillingList;

    public FillingHistoryEntity(ArrayList<RequestSubjectiveSubmitEntity.FillingBean> fillingList) {
        this.fillingList = fillingList;
    }

    public ArrayList<RequestSubjectiveSubmitEntity.FillingBean> getFillingList() {
        return fillingList;
    }

    public void setFillingList(ArrayList<RequestSubjectiveSubmitEntity.FillingBean> fillingList) {
        this.fillingList = fillingList;
    }
}
