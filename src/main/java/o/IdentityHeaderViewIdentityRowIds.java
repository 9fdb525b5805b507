/*
 * Wraps one long and treats it as an unsigned 64-bit number for ordering and printing. equals and
 * hashCode use only the stored bits. MARKER holds a Marker built through its byte constructor.
 */
package o;

public final class IdentityHeaderViewIdentityRowIds implements Comparable {
    public final long value;

    public static final class Marker {
        private Marker() {}
        public Marker(byte b) {
            this();
        }
    }

    public static final Marker MARKER = new Marker((byte) 0);

    private IdentityHeaderViewIdentityRowIds(long value) {
        this.value = value;
    }

    public static final IdentityHeaderViewIdentityRowIds of(long value) {
        return new IdentityHeaderViewIdentityRowIds(value);
    }

    public static long identity(long n) {
        return n;
    }

    // compares the values as unsigned numbers
    @Override
    public final int compareTo(Object o) {
        // XOR with the sign bit maps 0 to Long.MIN_VALUE and -1 to Long.MAX_VALUE, so -1 orders
        // after 0. Any argument of another type throws ClassCastException.
        return CardChangePinActivity.compare(
                0x8000000000000000L ^ value,
                0x8000000000000000L ^ ((IdentityHeaderViewIdentityRowIds) o).value);
    }

    @Override
    public final String toString() {
        long top = this.value;
        if (top >= 0) {
            String result = Long.toString(top, getCipherPassword.getCharacterSetECIByName(10));
            return result;
        } else {
            // unsigned decimal form: quotient by ten followed by the last digit
            long base = ((top >>> 1) / 10L) << 1;
            long remainder = top - base * 10L;
            if (remainder >= 10) {
                remainder -= 10L;
                base++;
            }
            StringBuilder sb = new StringBuilder();
            String part0 = Long.toString(base, getCipherPassword.getCharacterSetECIByName(10));

            String part1 = Long.toString(remainder, getCipherPassword.getCharacterSetECIByName(10));
            return sb
                    .append(part0)
                    .append(part1)
                    .toString();
        }
    }

    @Override
    public final int hashCode() {
        long t = value;
        // Folds the high and low halves the same way Long.hashCode does.
        return (int) t ^ (int) (t >>> 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityHeaderViewIdentityRowIds)) {
            return false;
        }
        return this.value == ((IdentityHeaderViewIdentityRowIds) obj).value;
    }
}
