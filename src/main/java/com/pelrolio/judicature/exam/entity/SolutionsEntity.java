/*
 * Holds a list of SolutionEntity objects in one data field, stored and returned as given; it is
 * null until set.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class SolutionsEntity {

    private List<SolutionEntity> data;

    public List<SolutionEntity> getData() {
        return data;
    }

    public void setData(List<SolutionEntity> data) {
        this.data = data;
    }
}
