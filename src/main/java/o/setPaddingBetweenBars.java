package o;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Turns descriptor lists into arrays.
 */
public final class setPaddingBetweenBars {
    private static final SerialDescriptor[] EMPTY = new SerialDescriptor[0];

    private setPaddingBetweenBars() {
    }

    /**
     * The list as an array; a null or empty list gives one shared empty array.
     */
    public static SerialDescriptor[] values(List<? extends SerialDescriptor> list) {
        if (list == null || list.isEmpty()) {
            return EMPTY;
        }
        return list.toArray(new SerialDescriptor[0]);
    }
}
