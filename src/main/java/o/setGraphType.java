package o;

import java.util.Arrays;

/**
 * Growable int[] builder. values counts the filled slots of the buffer, which may be longer.
 */
public final class setGraphType extends setInterceptEventWhileWorking<int[]> {
    int[] getCharacterSetECIByName;
    int values;

    public setGraphType(int[] initial) {
        CardChangePinActivity.checkNotNull(initial);
        getCharacterSetECIByName = initial;
        values = initial.length;
        ensureCapacity(10);
    }

    @Override
    public final int size() {
        return values;
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        if (getCharacterSetECIByName.length < requiredCapacity) {
            int doubled = getCharacterSetECIByName.length * 2;
            getCharacterSetECIByName = Arrays.copyOf(getCharacterSetECIByName, requiredCapacity < doubled ? doubled : requiredCapacity);
        }
    }

    @Override
    public final Object build() {
        return Arrays.copyOf(getCharacterSetECIByName, values);
    }
}
