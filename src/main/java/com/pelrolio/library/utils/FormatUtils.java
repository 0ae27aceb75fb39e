package com.pelrolio.library.utils;

/**
 * Text forms of the codes sent to the server.
 */
public class FormatUtils {
    /** The session kind (0, 1, 2 ...) as the text sent with a collect request. */
    public static String kindText(int distinctionKind) {
        return String.valueOf(distinctionKind);
    }
}
