/*
 * Holds orderNo and payType Strings behind getters and setters, plus a toString that gives
 * readable output.
 */
package com.pelrolio.judicature.exam.entity;

public class RequestPayParamsEntity {

    private String orderNo;
    private String payType;

    public RequestPayParamsEntity() {
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getPayType() {
        return this.payType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Builds text such as RequestPayParamsEntity{orderNo='A1', payType='2'}. A null field prints
     * as the word null inside the quotes.
     */
    @Override
    public String toString() {
        return "RequestPayParamsEntity{" +
                "orderNo='" + orderNo + '\'' +
                ", payType='" + payType + '\'' +
                '}';
    }
}
