/*
 * A row saved through the inherited DBFlow BaseModel that pairs a keyword with a Long time, each
 * with a plain getter and setter.
 */
package com.pelrolio.judicature.exam.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

/** Table SearchPastKeywordEntity (columns in SearchPastKeywordEntity_Table). */
public class SearchPastKeywordEntity extends BaseModel {
    /**
     * A boxed Long, so it can be null until set, and sorting or comparing by time must allow for
     * that.
     */
    private Long time;
    private String keyword;

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
