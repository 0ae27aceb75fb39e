/*
 * Holds three strings, id, xzms and isCollected, with accessors and a toString that prints all
 * three.
 */
package com.pelrolio.judicature.exam.entity;

/*
 * 客观vip获取试卷ID
 * */
public class MockKgVipIdsEntity {
    private String id;
    private String xzms;
    /**
     * A string, not a boolean, so callers test it by comparing text.
     */
    private String isCollected;

    public String getId() {
        return id;
    }

    public String getXzms() {
        return xzms;
    }

    public String getIsCollected() {
        return isCollected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setXzms(String xzms) {
        this.xzms = xzms;
    }

    public void setIsCollected(String isCollected) {
        this.isCollected = isCollected;
    }

    @Override
    public String toString() {
        // Prints each field in single quotes in declaration order; null shows as null.
        return "MockKgVipIdsEntity{" +
                "id='" + id + '\'' +
                ", xzms='" + xzms + '\'' +
                ", isCollected='" + isCollected + '\'' +
                '}';
    }
}
