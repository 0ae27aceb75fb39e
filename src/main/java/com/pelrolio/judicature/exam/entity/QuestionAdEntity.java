/*
 * Carries one record's ten fields as plain strings through no-argument construction, getters and
 * setters. That includes the image and jump URLs, product and test ids, a type and a year. No
 * method checks or converts any value, so any parsing or validation belongs to the caller.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 习题广告实体类
 */
public class QuestionAdEntity {

    /**
     * The creation date is kept as text, so ordering or comparing dates needs parsing elsewhere.
     */
    private String createDate;
    private String id;
    private String imageUrl;
    /**
     * jumpUrl and prodUrl are separate fields, so setting one leaves the other untouched.
     */
    private String jumpUrl;
    private String prodUrl;
    private String productId;
    private String testId;
    /**
     * type is a free string with no fixed set of allowed values enforced here.
     */
    private String type;
    /**
     * year is a string, not a number, so "2019" and " 2019" would count as different values.
     */
    private String year;
    private String zkg;

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getProdUrl() {
        return prodUrl;
    }

    public String getProductId() {
        return productId;
    }

    public String getTestId() {
        return testId;
    }

    public String getType() {
        return type;
    }

    public String getYear() {
        return year;
    }

    public String getZkg() {
        return zkg;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setProdUrl(String prodUrl) {
        this.prodUrl = prodUrl;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setZkg(String zkg) {
        this.zkg = zkg;
    }
}
