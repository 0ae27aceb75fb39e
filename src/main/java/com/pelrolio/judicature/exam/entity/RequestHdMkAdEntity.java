/*
 * Built only through its two-argument constructor, which sets zkg and volumeId. The class has no
 * getters or setters.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 首页试题推荐信息实体类
 */
public class RequestHdMkAdEntity {

    private String year;
    private String testId;
    private String zkg;
    private String volumeId;

    public RequestHdMkAdEntity(String zkg, String volumeId) {
        this.zkg = zkg;
        this.volumeId = volumeId;
    }
}
