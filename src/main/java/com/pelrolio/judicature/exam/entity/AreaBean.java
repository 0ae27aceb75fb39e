/*
 * Area node with an id, a name and a list of the same type, so one class holds an area and its
 * cities.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class AreaBean {
    private String areaId;
    private String areaName;
    private List<AreaBean> cities;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<AreaBean> getCities() {
        return cities;
    }
}
