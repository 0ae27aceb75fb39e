package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder for nickName and sex, where sex is a String rather than the int used in
 * RequestGameLawOrUserInfoEntity.
 */
public class RequestSexNameEntity {
    private String nickName;
    private String sex;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
