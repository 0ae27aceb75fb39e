/*
 * The payload type is fixed by T: for BaseResultEntity<List<AreaBean>>, getData returns that list.
 * The code and message are kept as strings, and getData and getResultRntity both read the same
 * field.
 */
package com.pelrolio.judicature.exam.entity;

/**
 * 接口返回的统一外壳: {resultCode, resultMsg, data}
 */
public class BaseResultEntity<T> {
    private String resultCode;
    private String resultMsg;
    private T data;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * 同 getData: 返回的数据
     */
    public T getResultRntity() {
        return data;
    }
}
