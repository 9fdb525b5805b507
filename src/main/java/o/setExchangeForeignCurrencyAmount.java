package o;

import java.util.Arrays;

/**
 * Growable boolean[] builder. values counts the filled slots of buffer, which may be longer.
 */
public final class setExchangeForeignCurrencyAmount extends setInterceptEventWhileWorking<boolean[]> {
    boolean[] buffer;
    int values;

    public setExchangeForeignCurrencyAmount(boolean[] initial) {
        CardChangePinActivity.checkNotNull(initial);
        buffer = initial;
        values = initial.length;
        ensureCapacity(10);
    }

    @Override
    public final int size() {
        return values;
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        if (buffer.length < requiredCapacity) {
            int doubled = buffer.length * 2;
            buffer = Arrays.copyOf(buffer, requiredCapacity < doubled ? doubled : requiredCapacity);
        }
    }

    @Override
    public final Object build() {
        return Arrays.copyOf(buffer, values);
    }
}
