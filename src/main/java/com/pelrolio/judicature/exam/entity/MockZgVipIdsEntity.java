/*
 * Holds three strings, isOption, collected and id, with accessors and a toString that prints them
 * in that order.
 */
package com.pelrolio.judicature.exam.entity;

/*
 * 主观vip获取试卷ID
 * */
public class MockZgVipIdsEntity {
    private String isOption;
    /**
     * Named collected here, not isCollected as in MockKgVipIdsEntity, so code that handles both
     * must use each name as it stands.
     */
    private String collected;
    private String id;

    public String getIsOption() {
        return isOption;
    }

    public String getCollected() {
        return collected;
    }

    public String getId() {
        return id;
    }

    public void setIsOption(String isOption) {
        this.isOption = isOption;
    }

    public void setCollected(String collected) {
        this.collected = collected;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Each field is printed in single quotes; a null shows as null.
        return "MockZgVipIdsEntity{" +
                "isOption='" + isOption + '\'' +
                ", collected='" + collected + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
