/*
 * Splits text of the form "#first#rest" into its two parts, returning null for any input that does
 * not fit that shape.
 */
package com.pelrolio.judicature.exam.utils;

import android.text.TextUtils;

public class HashPairParser {

    public static String[] parseHashPair(String input) {
        if (TextUtils.isEmpty(input) || !input.startsWith("#")) {
            return null;
        }

        int secondHashIndex = input.indexOf("#", 1);
        // Null also when nothing follows the second '#'. The first part may be empty, and the rest
        // may hold more '#' signs: "##a#b" gives "" and "a#b", and "#ab#cd" gives "ab" and "cd".
        if (secondHashIndex == -1 || secondHashIndex == input.length() - 1) {
            return null;
        }

        String beforeHash = input.substring(1, secondHashIndex);
        String afterHash = input.substring(secondHashIndex + 1);

        return new String[]{beforeHash, afterHash};
    }
}
