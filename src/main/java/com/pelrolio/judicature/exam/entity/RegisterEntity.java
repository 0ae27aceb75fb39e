/*
 * Holds mobile, showNickName and userId for reading only; each getter returns null unless the
 * field was written directly.
 */
package com.pelrolio.judicature.exam.entity;

public class RegisterEntity {
    private String mobile;
    private String showNickName;
    private String userId;

    public String getMobile() {
        return mobile;
    }

    public String getShowNickName() {
        return showNickName;
    }

    public String getUserId() {
        return userId;
    }
}
