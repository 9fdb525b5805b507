/*
 * Holds two independent atomic integer counters, each starting at zero.
 */
package app;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterPair {
    public final AtomicInteger first = new AtomicInteger();
    public final AtomicInteger second = new AtomicInteger();
}
