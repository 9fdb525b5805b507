/*
 * Holds three BigInteger group parameters, the third optional, with value equality over all three.
 * The length-taking constructor checks a bit length against first but does not store it; the
 * three-value constructor passes length 0 and so skips the checks.
 */
package o;

import java.math.BigInteger;

import hooks.android.StringTable;

public final class GroupParameters
implements KeyParameters {
    private BigInteger first;
    private BigInteger second;
    private BigInteger third;

    // A non-zero length also sets the lower bound, capped at 160.
    public GroupParameters(BigInteger first, BigInteger second, int length) {
        this(first, second, null, length != 0 && length < 160 ? length : 160, length);
    }

    public GroupParameters(BigInteger first, BigInteger second, BigInteger third) {
        this(first, second, third, 160, 0);
    }

    /**
     * A zero length skips both checks. Example: first of 512 bits and length 100 gives minLength
     * 100, so neither check throws; length 600 gets minLength 160 and fails the first check
     * because 600 >= 512.
     */
    private GroupParameters(BigInteger first, BigInteger second, BigInteger third, int minLength, int length) {
        if (length != 0) {
            if (length >= first.bitLength()) {
                throw new IllegalArgumentException(StringTable.get(24437));
            }
            if (length < minLength) {
                throw new IllegalArgumentException(StringTable.get(24436));
            }
        }
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof GroupParameters)) {
            return false;
        }
        GroupParameters parameters = (GroupParameters) other;
        // A null third equals only another null third.
        BigInteger third = this.third;
        if (third != null) {
            if (!third.equals(parameters.third)) {
                return false;
            }
        } else if (parameters.third != null) {
            return false;
        }
        return parameters.first.equals(first) && parameters.second.equals(second);
    }

    @Override
    public final int hashCode() {
        // XOR of the parts; third joins only when non-null, in step with equals.
        int hash = second.hashCode();
        hash = this.first.hashCode() ^ hash;
        BigInteger third = this.third;
        if (third != null) {
            return hash ^ third.hashCode();
        }
        return hash;
    }
}
