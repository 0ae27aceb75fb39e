package com.pelrolio.library.utils;

import com.pelrolio.judicature.exam.utils.Md5Utils;

/**
 * Signature of a text, as used in shared links.
 */
public class EncryptUtils {
    public static String encrypt(String text) {
        return Md5Utils.md5ToHexString(text);
    }
}
