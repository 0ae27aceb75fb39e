/*
 * Setter-only holder for one regId string, null until setRegId is called.
 */
package com.pelrolio.judicature.exam.entity;

//推送regId上报request实体类
public class RequestRegIdEntity {
    private String regId;

    public void setRegId(String regId) {
        this.regId = regId;
    }
}
