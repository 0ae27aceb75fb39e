/*
 * Groups a category id with paging values, all kept as strings. It offers an empty constructor for
 * filling through setters and a three-argument one that assigns all fields directly.
 */
package com.pelrolio.judicature.exam.entity;

public class BkglInfoEntryEntity {
    /**
     * Fields are package-private rather than private, so classes in this package can read or write
     * them without the accessors.
     */
    String categoryId;
    String pageNum;
    String pageSize;

    public String getCategoryId() {
        return categoryId;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public BkglInfoEntryEntity() {
    }

    public BkglInfoEntryEntity(String categoryId, String pageNum, String pageSize) {

        this.categoryId = categoryId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return "BkglInfoEntryEntity{" +
                "categoryId='" + categoryId + '\'' +
                ", pageNum='" + pageNum + '\'' +
                ", pageSize='" + pageSize + '\'' +
                '}';
    }
}
