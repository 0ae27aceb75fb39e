/*
 * Holds two strings, headImg and showHeadImg, with accessors.
 */
package com.pelrolio.judicature.exam.entity;

public class IconEntity {
    /**
     * Both fields are public as well as having accessors, so code can assign them without the
     * setters.
     */
    public String headImg;
    public String showHeadImg;

    public String getHeadImg() {
        return headImg;
    }

    public String getShowHeadImg() {
        return showHeadImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setShowHeadImg(String showHeadImg) {
        this.showHeadImg = showHeadImg;
    }
}
