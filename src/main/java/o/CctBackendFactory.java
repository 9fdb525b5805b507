package o;

import java.util.Arrays;

/**
 * Growable int buffer for unsigned int arrays. Only the first position slots count as content.
 */
public final class CctBackendFactory extends setInterceptEventWhileWorking<IdentityHeaderViewIdentityHeaderBean> {
    int[] buffer;
    int position;

    private CctBackendFactory(int[] initial) {
        CardChangePinActivity.checkNotNull(initial);
        this.buffer = initial;
        this.position = IdentityHeaderViewIdentityHeaderBean.size(initial);
        this.ensureCapacity(10);
    }

    public CctBackendFactory(int[] initial, byte marker) {
        this(initial);
    }

    @Override
    public final int size() {
        return this.position;
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        int capacity = IdentityHeaderViewIdentityHeaderBean.size(this.buffer);
        if (capacity < requiredCapacity) {
            this.buffer = IdentityHeaderViewIdentityHeaderBean.fromArray(Arrays.copyOf(this.buffer, requiredCapacity < capacity * 2 ? capacity * 2 : requiredCapacity));
        }
    }

    @Override
    public final Object build() {
        return IdentityHeaderViewIdentityHeaderBean.of(IdentityHeaderViewIdentityHeaderBean.fromArray(Arrays.copyOf(this.buffer, this.position)));
    }
}
