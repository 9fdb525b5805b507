/*
 * A growable long-array builder: elements is the backing array, size counts the filled slots, and
 * build returns a copy of only the filled prefix.
 */
package o;

import java.util.Arrays;

import hooks.android.StringTable;

public final class TransportBackendDiscovery extends setInterceptEventWhileWorking {
    private TransportBackendDiscovery(long[] initial) {
        super();
        CardChangePinActivity.getCharacterSetECIByName(initial, StringTable.getString(8788));
        this.elements = initial;
        // The size is taken from the given array, so every initial value counts as filled before
        // ensureCapacity(10) runs.
        this.size = setFastScrollEnabled.size(initial);
        this.ensureCapacity(10);
    }

    /**
     * The byte argument is ignored; this only forwards to the private constructor.
     */
    public TransportBackendDiscovery(long[] initial, byte marker) {
        this(initial);
    }

    @Override
    public final Object build() {
        // Copying just the first size elements leaves out spare slots added by growth.
        long[] copy = Arrays.copyOf(this.elements, this.size);
        CardChangePinActivity.values(copy, StringTable.getString(8789));
        return setFastScrollEnabled.box(setFastScrollEnabled.create(copy));
    }

    @Override
    public final int size() {
        return this.size;
    }

    long[] elements;
    int size;

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        long[] current = this.elements;
        int capacity = setFastScrollEnabled.size(current);
        if(capacity < requiredCapacity) {
            // The array grows to twice its capacity or to the required size, whichever is larger.
            // For example, capacity 10 needing 12 becomes 20, and capacity 10 needing 25 becomes
            // 25.
            long[] grown = Arrays.copyOf(current, requiredCapacity < capacity * 2 ? capacity * 2 : requiredCapacity);
            CardChangePinActivity.values(grown, StringTable.getString(8790));
            this.elements = setFastScrollEnabled.create(grown);
        }
    }
}
