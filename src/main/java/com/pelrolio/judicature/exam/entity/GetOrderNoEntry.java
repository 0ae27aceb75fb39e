/*
 * Wraps one productId, fixed at construction; the class has no setter or getter.
 */
package com.pelrolio.judicature.exam.entity;

public class GetOrderNoEntry {
    private String productId;

    public GetOrderNoEntry(String productId) {
        this.productId = productId;
    }
}
