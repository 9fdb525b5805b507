/*
 * Creates threads through Executors.defaultThreadFactory, wrapping each task in a
 * MetadataItemVector and renaming the thread from the given prefix, a counter and two fixed string
 * pieces.
 */
package o;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import hooks.android.w;

public final class sdkAdded implements ThreadFactory
{
    private final ThreadFactory delegate;
    private final String namePrefix;
    private final AtomicInteger counter;
    
    public sdkAdded(final String namePrefix) {
        super();
        this.counter = new AtomicInteger();
        this.delegate = Executors.defaultThreadFactory();
        this.namePrefix = namePrefix;
    }
    
    @Override
    public final Thread newThread(final Runnable runnable) {
        final Thread thread = this.delegate.newThread(new MetadataItemVector(runnable, 0));
        // getAndIncrement numbers threads 0, 1, 2 and so on, with no repeats even when threads are
        // created concurrently.
        thread.setName(this.namePrefix + w.a(16826) + this.counter.getAndIncrement() + w.a(16827));
        return thread;
    }
}
