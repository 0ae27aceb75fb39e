/*
 * Holds one Long timestamp that callers can set but cannot read back through any method here.
 */
package com.pelrolio.judicature.exam.entity;

//题库更新request实体类
public class RequestUpdateDataBaseEntity {
    private Long updateTime;

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
