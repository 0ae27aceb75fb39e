/*
 * Stores a search keyword with a long time value as a DBFlow model, so each instance inherits
 * BaseModel's persistence methods along with these two plain properties.
 */
package com.pelrolio.judicature.exam.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

/** Table CommunitySearchEntity (columns in CommunitySearchEntity_Table). */
public class CommunitySearchEntity extends BaseModel {
    private String keyword;
    private long time;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
