/*
 * Read-only content and time text pair; the class itself never assigns either field.
 */
package com.pelrolio.judicature.exam.entity;

public class GrowthProcessEntity {
    private String content;
    private String time;

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
