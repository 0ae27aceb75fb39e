/*
 * A row saved through DBFlow that links tieziId, contentId and userId with an int type and a long
 * time, each with a plain getter and setter and no checks.
 */
package com.pelrolio.judicature.exam.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

/** Table ZanTongwenEntity (columns in ZanTongwenEntity_Table). */
public class ZanTongwenEntity extends BaseModel {
    private String tieziId;
    private String contentId;
    private String userId;
    /**
     * type and time are primitives, so an unset value reads as 0, never null.
     */
    private int type;
    private long time;

    public String getTieziId() {
        return tieziId;
    }

    public void setTieziId(String tieziId) {
        this.tieziId = tieziId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    /**
     * Any long is kept as given; the unit is set by the caller.
     */
    public void setTime(long time) {
        this.time = time;
    }
}
