/*
 * Holds only an id. With no setter, it is filled by reflection.
 */
package com.pelrolio.judicature.exam.entity;

public class AnswerReportCollectionEntity {
    private String id;

    public String getId() {
        return id;
    }
}
