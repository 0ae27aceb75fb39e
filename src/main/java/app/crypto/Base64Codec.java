/*
 * Converts between bytes and Base64 text. A static initializer fills ENCODE_TABLE (6-bit index to
 * character) and DECODE_TABLE (char code to index, -1 outside the alphabet) before any method
 * runs, and encode, decode and isValidBase64Char all read these shared arrays. encode turns each
 * 3-byte group into 4 characters and pads a 1- or 2-byte tail with '='. decode strips whitespace,
 * requires a multiple of four characters, decodes all quartets but the last in a loop, then
 * handles the last one separately so it may carry padding. Bad input makes decode return null
 * instead of throwing.
 */
package app.crypto;

/**
 * Base64 encoder and decoder using the standard alphabet and '=' padding.
 */
public final class Base64Codec {
    /**
     * Indexed by char code below 128; entries stay -1 unless the initializer assigns a 6-bit
     * value, which is exactly what isValidBase64Char tests.
     */
    public static final byte[] DECODE_TABLE = new byte[128];
    public static final char[] ENCODE_TABLE = new char[64];
    public static final char PAD_CHAR = '=';
    public static final int ENCODE_TABLE_SIZE = 64;
    public static final int ASCII_SIZE = 128;
    public static final int BITS_PER_GROUP = 24;
    public static final int BYTE_BITS = 8;
    public static final int NIBBLE_SHIFT = 16;
    public static final int CHARS_PER_GROUP = 4;
    /**
     * As an int this is 0xFFFFFF80, so ANDed with a byte it is nonzero exactly when the byte is
     * negative.
     */
    public static final int HIGH_BIT_MASK = -128;

    static {
        // Every entry starts invalid, so only the characters assigned below decode.
        for (int i = 0; i < ASCII_SIZE; i++) {
            DECODE_TABLE[i] = -1;
        }
        for (int i = 90; i >= 65; i--) {
            // Uppercase letters map to 0..25.
            DECODE_TABLE[i] = (byte) (i - 65);
        }
        for (int i = 122; i >= 97; i--) {
            // Lowercase letters map to 26..51; e.g. 'c' (99) gives 99 + 26 - 97 = 28.
            DECODE_TABLE[i] = (byte) ((i + 26) - 97);
        }
        for (int i = 57; i >= 48; i--) {
            // Digits map to 52..61; e.g. '0' (48) gives 52.
            DECODE_TABLE[i] = (byte) ((i + 52) - 48);
        }
        DECODE_TABLE[43] = 62;
        DECODE_TABLE[47] = 63;
        // ENCODE_TABLE is the inverse of DECODE_TABLE: uppercase at 0..25, lowercase at 26..51,
        // digits at 52..61, then '+' and '/'.
        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) (i + 65);
        }
        int lowerIndex = 26;
        int lowerOffset = 0;
        while (lowerIndex <= 51) {
            ENCODE_TABLE[lowerIndex] = (char) (lowerOffset + 97);
            lowerIndex++;
            lowerOffset++;
        }
        int digitIndex = 52;
        int digitOffset = 0;
        while (digitIndex <= 61) {
            ENCODE_TABLE[digitIndex] = (char) (digitOffset + 48);
            digitIndex++;
            digitOffset++;
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * Moves all non-whitespace characters to the front of the array and returns their count.
     */
    public static int stripWhitespace(char[] data) {
        // A null array counts as empty.
        if (data == null) {
            return 0;
        }
        int bytes = data.length;
        int index = 0;
        // Compacts in place: the array is overwritten, and entries past the returned count are
        // stale. Example: {'Q',' ','x'} becomes {'Q','x','x'} and returns 2.
        for (int i = 0; i < bytes; i++) {
            if (!isWhitespaceChar(data[i])) {
                data[index] = data[i];
                index++;
            }
        }
        return index;
    }

    public static String encode(byte[] input) {
        // Returns null for null input and an empty string for an empty array.
        if (input == null) {
            return null;
        }
        int inputBits = input.length * BYTE_BITS;
        if (inputBits == 0) {
            return "";
        }
        int inputIdx = 0;
        int outputIdx = 0;
        // Example: 5 bytes are 40 bits, so chunks = 1, leftover = 16 and the output holds (1 + 1)
        // * 4 = 8 characters.
        int leftover = inputBits % BITS_PER_GROUP;
        int chunks = inputBits / BITS_PER_GROUP;
        int outputChars = (leftover != 0 ? chunks + 1 : chunks) * CHARS_PER_GROUP;
        char[] output = new char[outputChars];
        // Each pass splits 24 bits into four 6-bit table indexes, advancing the input by 3 and the
        // output by 4.
        for (int i = 0; i < chunks; i++) {
            byte b0 = input[inputIdx];
            int inputIdx2 = inputIdx + 1;
            byte b1 = input[inputIdx2];
            inputIdx = inputIdx2 + 1;
            byte b2 = input[inputIdx];
            byte b1Low4 = (byte) (b1 & 15);
            byte b0Low2 = (byte) (b0 & 3);
            // the xor clears the sign-extended high bits of a shifted negative byte
            int shifted0 = b0 >> 2;
            // Example: for b0 = -1 (0xFF), b0 >> 2 is still -1; the xor with 192 leaves 0x3F in
            // the low byte, and the byte cast yields 63 instead of the invalid index -1.
            if ((b0 & HIGH_BIT_MASK) != 0) {
                shifted0 ^= 192;
            }
            byte b0High6 = (byte) shifted0;
            int shifted1 = b1 >> 4;
            if ((b1 & HIGH_BIT_MASK) != 0) {
                shifted1 ^= 240;
            }
            byte b1High4 = (byte) shifted1;
            int shifted2 = b2 >> 6;
            if ((b2 & HIGH_BIT_MASK) != 0) {
                shifted2 ^= 252;
            }
            byte b2High2 = (byte) shifted2;
            int iIndex = outputIdx + 1;
            output[outputIdx] = ENCODE_TABLE[b0High6];
            outputIdx = iIndex + 1;
            // Joins b0's low two bits, moved to bits 4-5, with b1's high four bits.
            output[iIndex] = ENCODE_TABLE[b1High4 | (b0Low2 << 4)];
            int outputIdx2 = outputIdx + 1;
            output[outputIdx] = ENCODE_TABLE[(b1Low4 << 2) | b2High2];
            outputIdx = outputIdx2 + 1;
            // b2 & 63 is already in 0..63, so no sign handling is needed.
            output[outputIdx2] = ENCODE_TABLE[b2 & 63];
            inputIdx++;
        }
        // One leftover byte gives two characters and two '='; the first '=' is written here and
        // the second after the branches.
        if (leftover == BYTE_BITS) {
            byte last = input[inputIdx];
            byte lastLow2 = (byte) (last & 3);
            int shiftedLast = last >> 2;
            byte lastHigh = (byte) ((last & HIGH_BIT_MASK) != 0 ? shiftedLast ^ 192 : shiftedLast);
            int iIndex2 = outputIdx + 1;
            output[outputIdx] = ENCODE_TABLE[lastHigh];
            int outputIdx3 = iIndex2 + 1;
            output[iIndex2] = ENCODE_TABLE[lastLow2 << 4];
            outputIdx = outputIdx3 + 1;
            output[outputIdx3] = PAD_CHAR;
        } else if (leftover == 16) {
            byte first = input[inputIdx];
            inputIdx++;
            byte second = input[inputIdx];
            byte secondLow4 = (byte) (second & 15);
            byte firstLow2 = (byte) (first & 3);
            int shiftedFirst = first >> 2;
            byte firstHigh = (byte) ((first & HIGH_BIT_MASK) != 0 ? shiftedFirst ^ 192 : shiftedFirst);
            int shiftedSecond = second >> 4;
            byte secondHigh = (byte) ((second & HIGH_BIT_MASK) != 0 ? shiftedSecond ^ 240 : shiftedSecond);
            int iIndex3 = outputIdx + 1;
            output[outputIdx] = ENCODE_TABLE[firstHigh];
            output[iIndex3] = ENCODE_TABLE[secondHigh | (firstLow2 << 4)];
            int outputIdx4 = iIndex3 + 1;
            output[outputIdx4] = ENCODE_TABLE[secondLow4 << 2];
            outputIdx = outputIdx4 + 1;
        } else {
            // No leftover: the buffer is already full and gets no padding.
            return new String(output);
        }
        output[outputIdx] = PAD_CHAR;
        return new String(output);
    }

    public static byte[] decode(String encoded) {
        // Returns null for null input, a cleaned length not a multiple of four, any character
        // outside the alphabet, or nonzero bits in front of padding; empty or whitespace-only text
        // gives an empty array.
        if (encoded == null) {
            return null;
        }
        char[] cleaned = encoded.toCharArray();
        int cleanLength = stripWhitespace(cleaned);
        // Example: 9 characters including one newline clean to 8 and pass; 7 clean characters
        // return null.
        if (cleanLength % CHARS_PER_GROUP != 0) {
            return null;
        }
        int quartets = cleanLength / CHARS_PER_GROUP;
        if (quartets == 0) {
            return new byte[0];
        }
        // Sized for full quartets; a padded ending copies into a shorter array instead.
        byte[] output = new byte[quartets * 3];
        int o = 0;
        int inputIdx = 0;
        int quartet = 0;
        // Stops one short, because the last quartet is the only one allowed to contain '=' and is
        // handled below.
        for (; quartet < quartets - 1; quartet++) {
            int g = inputIdx + 1;
            char c0 = cleaned[inputIdx];
            if (!isValidBase64Char(c0)) {
                return null;
            }
            inputIdx = g + 1;
            char c1 = cleaned[g];
            if (!isValidBase64Char(c1)) {
                return null;
            }
            int g2 = inputIdx + 1;
            char c2 = cleaned[inputIdx];
            if (!isValidBase64Char(c2)) {
                return null;
            }
            inputIdx = g2 + 1;
            char c3 = cleaned[g2];
            if (!isValidBase64Char(c3)) {
                return null;
            }
            // Each char was validated above, so every index is below 128 and each value is in
            // 0..63.
            byte b0 = DECODE_TABLE[c0];
            byte b1 = DECODE_TABLE[c1];
            byte b2 = DECODE_TABLE[c2];
            byte b3 = DECODE_TABLE[c3];
            int oIndex = o + 1;
            // Four 6-bit values rebuild three bytes split 6+2, 4+4 and 2+6 bits.
            output[o] = (byte) (b0 << 2 | b1 >> 4);
            int oIndex2 = oIndex + 1;
            output[oIndex] = (byte) ((15 & b1) << 4 | ((b2 >> 2) & 15));
            output[oIndex2] = (byte) (b2 << 6 | b3);
            o = oIndex2 + 1;
        }
        // the last quartet may end with one or two padding characters
        int g3 = inputIdx + 1;
        char c02 = cleaned[inputIdx];
        if (isValidBase64Char(c02)) {
            int g4 = g3 + 1;
            char c12 = cleaned[g3];
            if (isValidBase64Char(c12)) {
                byte b02 = DECODE_TABLE[c02];
                byte b12 = DECODE_TABLE[c12];
                char c22 = cleaned[g4];
                char c32 = cleaned[g4 + 1];
                if (isValidBase64Char(c22) && isValidBase64Char(c32)) {
                    byte b22 = DECODE_TABLE[c22];
                    byte b32 = DECODE_TABLE[c32];
                    int oIndex3 = o + 1;
                    output[o] = (byte) (b02 << 2 | b12 >> 4);
                    output[oIndex3] = (byte) ((15 & b12) << 4 | ((b22 >> 2) & 15));
                    output[oIndex3 + 1] = (byte) (b32 | b22 << 6);
                    return output;
                } else if (isPadChar(c22) && isPadChar(c32)) {
                    if ((b12 & 15) != 0) {
                        return null;
                    }
                    // After the loop quartet equals the number of full quartets decoded and o
                    // equals quartet * 3; e.g. 2 full quartets give a result of 7 bytes.
                    byte[] trimmedResult = new byte[(quartet * 3) + 1];
                    System.arraycopy(output, 0, trimmedResult, 0, trimmedResult.length - 1);
                    trimmedResult[o] = (byte) (b02 << 2 | b12 >> 4);
                    return trimmedResult;
                } else if (!isValidBase64Char(c22) || !isPadChar(c32)) {
                    return null;
                } else {
                    // One '=' means two output bytes, and the third value's low two bits must be
                    // zero.
                    byte b23 = DECODE_TABLE[c22];
                    if ((b23 & 3) != 0) {
                        return null;
                    }
                    byte[] trimmedResult2 = new byte[(quartet * 3) + 2];
                    System.arraycopy(output, 0, trimmedResult2, 0, trimmedResult2.length - 2);
                    trimmedResult2[o] = (byte) (b02 << 2 | b12 >> 4);
                    trimmedResult2[o + 1] = (byte) (((b23 >> 2) & 15) | ((15 & b12) << 4));
                    return trimmedResult2;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public static boolean isValidBase64Char(char c) {
        // The bound check comes first, so chars of 128 and above never index DECODE_TABLE.
        return c < ASCII_SIZE && DECODE_TABLE[c] != -1;
    }

    public static boolean isPadChar(char c) {
        return c == PAD_CHAR;
    }

    public static boolean isWhitespaceChar(char c) {
        // Only these four are skipped; other characters such as form feed stay in and then fail
        // validation.
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }
}
