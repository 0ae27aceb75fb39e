/*
 * Setter-only holder for regSystem, regWayId, accessToken and openId; the token is kept as given
 * in a plain field, and regSystem and regWayId match the fields of RequestRegisterEntity.
 */
package com.pelrolio.judicature.exam.entity;

//第三方登录request实体类
public class RequestThreeLoginEntity {
    private String regSystem;
    private String regWayId;
    private String accessToken;
    private String openId;

    public void setRegSystem(String regSystem) {
        this.regSystem = regSystem;
    }

    public void setRegWayId(String regWayId) {
        this.regWayId = regWayId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
