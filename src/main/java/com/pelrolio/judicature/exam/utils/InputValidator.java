/*
 * Null-safe format checks on user input, each a full match of a precompiled pattern; null or
 * non-matching input gives false.
 */
package com.pelrolio.judicature.exam.utils;

import java.util.regex.Pattern;

/**
 * Checks of what the user types: mainland mobile numbers, e-mail addresses and nicknames.
 */
public class InputValidator {
    /**
     * Eleven digits, starting with 1 and then 3 to 9: 13900000000 passes, 12900000000 fails.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /** 昵称为2-10个字符，不能含有特殊符号 */
    private static final Pattern NICKNAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9_]{2,10}$");

    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean isValidNickname(String nickname) {
        return nickname != null && NICKNAME.matcher(nickname).matches();
    }
}
