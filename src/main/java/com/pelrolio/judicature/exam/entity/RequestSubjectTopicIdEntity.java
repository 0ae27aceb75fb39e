/*
 * Stores one partId String, which can be set through a setter but has no getter.
 */
package com.pelrolio.judicature.exam.entity;

//发送给服务器的获取主观题id的请求实体
public class RequestSubjectTopicIdEntity {

    private String partId;

    public void setPartId(String partId) {
        this.partId = partId;
    }

}
