/*
 * Holds four Strings, content, qtId, qtType and wrongSource, each behind a getter and setter. The
 * fields are declared at the end of the class.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 发送给服务器的请求实体,纠错
 */
public class RequestPostErrorEntity {

    public RequestPostErrorEntity() {}

    public String getContent() {
        return this.content;
    }

    public String getQtId() {
        return this.qtId;
    }

    public String getQtType() {
        return this.qtType;
    }

    public String getWrongSource() {
        return this.wrongSource;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setQtId(String qtId) {
        this.qtId = qtId;
    }

    public void setQtType(String qtType) {
        this.qtType = qtType;
    }

    public void setWrongSource(String wrongSource) {
        this.wrongSource = wrongSource;
    }

    /**
     * All four values start null. No setter checks length or emptiness, so content is stored
     * exactly as given.
     */
    private String content;
    private String qtId;
    private String qtType;
    private String wrongSource;
}
