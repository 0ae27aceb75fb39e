/*
 * Holds an id together with a time, a collected flag, ycx and zql, using plain getters and
 * setters. Unlike QuestionMutabilityInfoEntity, getZql returns the stored text unchanged, with no
 * percent conversion.
 */
package com.pelrolio.judicature.exam.entity;

public class QuestionsTgEntity {

    /**
     * A primitive int, so an unset value reads as 0.
     */
    private int doTime;
    private String id;
    private boolean isCollected;
    private String ycx;
    private String zql;

    public int getDoTime() {
        return doTime;
    }

    public String getId() {
        return id;
    }

    public String getYcx() {
        return ycx;
    }

    public String getZql() {
        return zql;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public void setDoTime(int doTime) {
        this.doTime = doTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setYcx(String ycx) {
        this.ycx = ycx;
    }

    public void setZql(String zql) {
        this.zql = zql;
    }
}
