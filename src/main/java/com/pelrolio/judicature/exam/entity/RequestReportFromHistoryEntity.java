package com.pelrolio.judicature.exam.entity;

import java.util.List;

/**
 * Setter-only holder for a list of ids and a type; setIds stores the caller's list reference.
 */
public class RequestReportFromHistoryEntity {
    private List<String> ids;
    private String type;

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setType(String type) {
        this.type = type;
    }
}
