package o;

import java.util.Arrays;

/**
 * Equality, hashing and copying helpers for the generated messages. A null array counts as empty,
 * and null elements of object arrays are skipped, so equal messages hash alike.
 */
public final class performDestroyView {
    private performDestroyView() {
    }

    public static boolean valueOf(int[] first, int[] second) {
        if (first == null || first.length == 0) {
            return second == null || second.length == 0;
        }
        return Arrays.equals(first, second);
    }

    public static boolean equalLongs(long[] first, long[] second) {
        if (first == null || first.length == 0) {
            return second == null || second.length == 0;
        }
        return Arrays.equals(first, second);
    }

    public static boolean values(Object[] first, Object[] second) {
        return equalSkippingNulls(first, second, false);
    }

    public static boolean equalByteArrays(byte[][] first, byte[][] second) {
        return equalSkippingNulls(first, second, true);
    }

    /**
     * Walks both arrays past their null elements; byte arrays are compared by content, other
     * elements by equals.
     */
    private static boolean equalSkippingNulls(Object[] first, Object[] second, boolean byteContents) {
        int length1 = first == null ? 0 : first.length;
        int length2 = second == null ? 0 : second.length;
        int index1 = 0;
        int index2 = 0;
        while (true) {
            while (index1 < length1 && first[index1] == null) {
                index1++;
            }
            while (index2 < length2 && second[index2] == null) {
                index2++;
            }
            boolean end1 = index1 >= length1;
            boolean end2 = index2 >= length2;
            if (end1 || end2) {
                return end1 == end2;
            }
            if (byteContents ? !Arrays.equals((byte[]) first[index1], (byte[]) second[index2]) : !first[index1].equals(second[index2])) {
                return false;
            }
            index1++;
            index2++;
        }
    }

    public static int getCharacterSetECIByName(int[] field) {
        return (field == null || field.length == 0) ? 0 : Arrays.hashCode(field);
    }

    public static int hashLongs(long[] field) {
        return (field == null || field.length == 0) ? 0 : Arrays.hashCode(field);
    }

    public static int hashStrings(Object[] field) {
        int result = 0;
        int size = field == null ? 0 : field.length;
        for (int i = 0; i < size; i++) {
            if (field[i] != null) {
                result = 31 * result + field[i].hashCode();
            }
        }
        return result;
    }

    public static int values(byte[][] field) {
        int result = 0;
        int size = field == null ? 0 : field.length;
        for (int i = 0; i < size; i++) {
            if (field[i] != null) {
                result = 31 * result + Arrays.hashCode(field[i]);
            }
        }
        return result;
    }

    /**
     * Gives the copy its own clone of the original's extension fields.
     */
    public static void getCharacterSetECIByName(performConfigurationChanged original, performConfigurationChanged copy) {
        if (original.getCharacterSetECIByName != null) {
            copy.getCharacterSetECIByName = (performAttach) original.getCharacterSetECIByName.clone();
        }
    }
}
