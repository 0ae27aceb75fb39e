/*
 * Mutable pair of an error type and a message, both plain Strings with getters and setters.
 */
package com.pelrolio.judicature.exam.entity;

public class ModelErrorBean {
    private String type;
    private String message;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
