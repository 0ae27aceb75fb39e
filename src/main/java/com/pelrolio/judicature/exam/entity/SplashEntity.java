/*
 * Read-only image URL, details link and useable value; useable is a String, so callers compare
 * text rather than test a boolean.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 开屏广告
 */
public class SplashEntity {
    private String imgUrl;
    private String detailsLink;
    private String useable;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDetailsLink() {
        return detailsLink;
    }

    public String getUseable() {
        return useable;
    }
}
