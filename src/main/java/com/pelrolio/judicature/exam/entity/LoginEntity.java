package com.pelrolio.judicature.exam.entity;

/**
 * 登录返回的用户信息 (login / threeLogin / loginPhoneCode / bindPhone)
 */
public class LoginEntity extends PhoneLoginEntity {

    public String getUserId() {
        return getId();
    }
}
