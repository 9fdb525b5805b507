/*
 * An immutable value object made of a non-null savePref and two int codes, variant and mode. Two
 * instances are equal when all three parts are equal, and the hash combines them in the same
 * order. toString names the variant (1, 0 or any other value) and the mode (0, 1 or 2). Any other
 * mode makes toString throw an AssertionError.
 */
package o;

import hooks.android.StringTable;

public final class evarValid {
    public final savePref<?> values;
    final int variant;
    final int mode;

    /**
     * The null check keeps values non-null, which equals and hashCode rely on.
     */
    public evarValid(savePref<?> type2, int variant2, int mode2) {
        if (type2 == null) {
            throw new NullPointerException(StringTable.get(18194));
        } else {
            this.values = type2;
            this.variant = variant2;
            this.mode = mode2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof evarValid) {
            evarValid other = (evarValid) obj;
            return values.equals(other.values) && variant == other.variant && mode == other.mode;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is folded with the multiplier 1000003, in order: values, then variant, then
        // mode. Swapping variant and mode therefore usually gives a different hash.
        return ((values.hashCode() ^ 0xf4243) * 1000003 ^ this.variant) * 1000003 ^ this.mode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(StringTable.get(18195)).append(values).append(StringTable.get(18196))
                .append(variant == 1 ? StringTable.get(18197) : variant == 0 ? StringTable.get(18198) : StringTable.get(18199))
                .append(StringTable.get(18200));
        String modeName;
        // Only modes 0, 1 and 2 have names. The constructor accepts any int, so the failure shows
        // up only when toString is called.
        if (mode == 0) {
            modeName = StringTable.get(18204);
        } else if (mode == 1) {
            modeName = StringTable.get(18203);
        } else if (mode == 2) {
            modeName = StringTable.get(18201);
        } else {
            throw new AssertionError(new StringBuilder(StringTable.get(18202)).append(mode).toString());
        }
        return builder.append(modeName).append(StringTable.get(18205)).toString();
    }

    public evarValid(Class<?> clazz, int variant2, int mode2) {
        // Wraps the class in a new savePref together with Marker.class before delegating to the
        // main constructor.
        this(new savePref<>(o.Marker.class, clazz), variant2, mode2);
    }
}
