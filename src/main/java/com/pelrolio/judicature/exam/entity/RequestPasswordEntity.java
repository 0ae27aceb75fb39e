package com.pelrolio.judicature.exam.entity;

/**
 * Setter-only holder for password and newPassword; nothing here compares them or checks either for
 * null.
 */
public class RequestPasswordEntity {
    private String newPassword;
    private String password;

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
