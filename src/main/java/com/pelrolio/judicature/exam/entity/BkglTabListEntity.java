/*
 * Read-only id and name pair; nothing in the class assigns either field.
 */
package com.pelrolio.judicature.exam.entity;

public class BkglTabListEntity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
