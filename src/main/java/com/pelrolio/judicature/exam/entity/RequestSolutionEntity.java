package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;

/**
 * Setter-only holder for an ids list, stored by reference when it is set.
 */
public class RequestSolutionEntity {
    private ArrayList<String> ids;

    public void setIds(ArrayList<String> ids) {
        this.ids = ids;
    }
}
