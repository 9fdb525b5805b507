package app;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The one lifecycle notifier of the process, shared by every Android component that registers it.
 */
public final class LifecycleNotifiers {
    public static final AtomicReference<LifecycleNotifier> shared = new AtomicReference<>(new LifecycleNotifier());

    private LifecycleNotifiers() {
    }
}
