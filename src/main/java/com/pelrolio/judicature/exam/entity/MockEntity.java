/*
 * Describes one mock exam: an id, a type, a year, start and end dates, a name, status values,
 * remarks and volume counts. Most text fields have setters. permStatus and the four ints volumeNum
 * and volume1 to volume3 are read-only here, so they keep any value set from outside, or else
 * their default of null or 0. Dates and year are kept as Strings and are not parsed here.
 */
package com.pelrolio.judicature.exam.entity;

public class MockEntity {
    private String id;
    private String type;
    private String year;
    private String startDate;
    private String endDate;
    private String name;
    private String status;
    private String permStatus;
    private String remarks;
    /**
     * volumeNum is not derived from volume1 to volume3; the class does no arithmetic on them.
     */
    private int volumeNum;
    private int volume1;
    private int volume2;
    private int volume3;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPermStatus() {
        return permStatus;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getVolumeNum() {
        return volumeNum;
    }

    public int getVolume1() {
        return volume1;
    }

    public int getVolume2() {
        return volume2;
    }

    public int getVolume3() {
        return volume3;
    }
}
