/*
 * Checks byte ranges for valid UTF-8 through one checker chosen at class initialization, and
 * offers helpers that examine a trailing partial sequence.
 */
package app;

public final class Utf8Validator {
    /**
     * The fast checker is used only when both kinds of unsafe access are supported and
     * ClassAvailability reports false; otherwise the safe checker is used.
     */
    private static final Utf8Checker validator = UnsafeUtil.supportsArrayAccess() && UnsafeUtil.supportsBufferAccess() && !ClassAvailability.isAvailable() ? new FastUtf8Checker() : new SafeUtf8Checker();

    public static boolean isValidUtf8(byte[] bytes, int start, int end) {
        return validator.isValid(bytes, start, end);
    }

    /**
     * The lead byte sits just before index, and limit minus index gives 0 to 2 bytes that follow
     * it; any other count throws AssertionError.
     */
    static int checkBytes(byte[] bytes, int index, int limit) {
        byte lead = bytes[index - 1];
        switch (limit - index) {
            case 0:
                return checkSingleByte(lead);
            case 1:
                return checkTwoBytes(lead, bytes[index]);
            case 2:
                return checkThreeBytes(lead, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }

    static int checkSingleByte(int first) {
        if (first > -12) {
            return -1;
        }
        return first;
    }

    static int checkTwoBytes(int first, int second) {
        if (first > -12 || second > -65) {
            return -1;
        }
        // XOR rather than OR because the signed bytes are sign-extended: first -16 and second -128
        // give -16 ^ -32768 = 32752.
        return first ^ (second << 8);
    }

    static int checkThreeBytes(int first, int second, int third) {
        if (first > -12 || second > -65 || third > -65) {
            return -1;
        }
        return (first ^ (second << 8)) ^ (third << 16);
    }
}
