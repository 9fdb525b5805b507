package o;

/**
 * Helpers of the nano messages that extend pullGlows: the lock for lazily made shared arrays,
 * array equality and hashing (the same rules as performDestroyView's: null counts as empty and
 * null elements are skipped), and copying the unknown fields into a clone.
 */
public final class MessageSupport {
    public static final Object LOCK = new Object();

    private MessageSupport() {
    }

    public static boolean arraysEqual(Object[] first, Object[] second) {
        return performDestroyView.values(first, second);
    }

    public static boolean intArraysEqual(int[] first, int[] second) {
        return performDestroyView.valueOf(first, second);
    }

    public static int arrayHash(Object[] field) {
        return performDestroyView.hashStrings(field);
    }

    public static int intArrayHash(int[] field) {
        return performDestroyView.getCharacterSetECIByName(field);
    }

    /** Gives the copy its own clone of the original's unknown fields. */
    public static void getCharacterSetECIByName(pullGlows<?> original, pullGlows<?> copy) {
        if (original.unknownFields != null) {
            copy.unknownFields = (predictiveItemAnimationsEnabled) original.unknownFields.clone();
        }
    }
}
