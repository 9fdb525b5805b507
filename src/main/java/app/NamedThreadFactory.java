/*
 * Creates threads from the default factory, each wrapped in a PolicyRunnable and named from
 * namePrefix and a running count.
 */
package app;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

import hooks.android.StringTable;

public final class NamedThreadFactory implements ThreadFactory {
    private static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    /**
     * Atomic, so concurrent newThread calls get distinct numbers, counting from 0.
     */
    private final AtomicLong count = new AtomicLong();
    private final String namePrefix;
    /**
     * Neither priority nor threadPolicy is applied here; both reach PolicyRunnable only through
     * the factory reference, and threadPolicy may be null.
     */
    final int priority;
    final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory(String namePrefix, int priority, @Nullable StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = DEFAULT_FACTORY.newThread(new PolicyRunnable(this, runnable));
        // Locale.ROOT keeps the counter's digits the same whatever the device locale.
        String format = String.format(Locale.ROOT, StringTable.get(26959), new Object[]{this.namePrefix, Long.valueOf(this.count.getAndIncrement())});
        newThread.setName(format);
        return newThread;
    }
}
