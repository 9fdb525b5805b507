package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one value in a slot that any thread may set or clear.
 */
public final class SlotHolder {
    public final AtomicReference<Object> slot = new AtomicReference<>();
}
