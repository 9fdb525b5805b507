/*
 * Keeps parallel arrays of int keys and performCreateOptionsMenu values with a count of used
 * slots. Only the first size entries take part in the emptiness check, hashing, equality and
 * cloning. Slot counts come from idealByteArraySize, which rounds a byte size up to a power of two
 * minus 12.
 */
package o;

public final class performAttach implements Cloneable {
    private static final performCreateOptionsMenu DELETED = new performCreateOptionsMenu();
    private boolean dirty = false;
    private int[] keys;
    private performCreateOptionsMenu[] values;
    private int size;

    performAttach() {
        this(10);
    }

    private performAttach(int i) {
        // Counts each slot as 4 bytes: the default of 10 gives 40 bytes, which rounds to 52 (64
        // minus 12), so both arrays get 13 slots.
        int idealByteArraySize = idealByteArraySize(i << 2);
        this.keys = new int[(idealByteArraySize / 4)];
        this.values = new performCreateOptionsMenu[(idealByteArraySize / 4)];
        this.size = 0;
    }

    public final boolean values() {
        return this.size == 0;
    }

    public final int hashCode() {
        int i = 17;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Mixes each key and then its value into the running hash in slot order, so the same
            // pairs in a different order give a different hash.
            i = (((i * 31) + this.keys[i2]) * 31) + this.values[i2].hashCode();
        }
        return i;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof performAttach)) {
            return false;
        }
        performAttach other = (performAttach) obj;
        if (this.size != other.size) {
            return false;
        }
        return equal(this.keys, other.keys, this.size) && equal(this.values, other.values, this.size);
    }

    private static int idealByteArraySize(int i) {
        for (int i2 = 4; i2 < 32; i2++) {
            if (i <= (1 << i2) - 12) {
                return (1 << i2) - 12;
            }
        }
        return i;
    }

    private static boolean equal(int[] first, int[] second, int count) {
        for (int i = 0; i < count; i++) {
            if (first[i] != second[i]) {
                return false;
            }
        }
        return true;
    }

    private static boolean equal(performCreateOptionsMenu[] first, performCreateOptionsMenu[] second, int count) {
        for (int i = 0; i < count; i++) {
            if (!first[i].equals(second[i])) {
                return false;
            }
        }
        return true;
    }

    public final Object clone() {
        int i = this.size;
        // The copy is sized from size rather than the old capacity, and each non-null value is
        // replaced by the result of its own clone().
        performAttach performattach = new performAttach(i);
        System.arraycopy(this.keys, 0, performattach.keys, 0, i);
        for (int i2 = 0; i2 < i; i2++) {
            if (this.values[i2] != null) {
                performattach.values[i2] = (performCreateOptionsMenu) this.values[i2].clone();
            }
        }
        performattach.size = i;
        return performattach;
    }
}
