/*
 * Holds one material's id, content, image address and list of fill-in texts, plus an isAnalysis
 * flag that starts false. All are plain fields with getters and setters and no checks.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

/**
 * 记忆本 详情 实体
 */

public class RememberBookDetailEntity {
    //材料ID
    private String materialId;
    //材料内容
    private String content;
    //图片地址
    private String imageUrl;
    //记忆本填空集合
    private List<String> fillTexts;
    /**
     * Starts false. The accessors are isAnalysis and setAnalysis, so bean-style tools see this
     * property as "analysis".
     */
    private boolean isAnalysis = false;

    public String getContent() {
        return content;
    }

    /**
     * Returns the stored list itself, which is null until setFillTexts runs, so callers should
     * check before iterating.
     */
    public List<String> getFillTexts() {
        return fillTexts;
    }

    public boolean isAnalysis() {
        return isAnalysis;
    }

    public void setAnalysis(boolean analysis) {
        isAnalysis = analysis;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFillTexts(List<String> fillTexts) {
        this.fillTexts = fillTexts;
    }


    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

}
