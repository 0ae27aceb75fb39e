package com.pelrolio.judicature.exam.entity;

import java.util.List;

/**
 * Holds newId and notNewId lists by reference; nothing here checks that an id appears in only one
 * of them.
 */
public class RequestMessageManageEntity {
    private List<String> newId;
    private List<String> notNewId;

    public void setNewId(List<String> newId) {
        this.newId = newId;
    }

    public void setNotNewId(List<String> notNewId) {
        this.notNewId = notNewId;
    }
}
