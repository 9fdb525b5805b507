package o;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Ties a pending call to the owner that tracks its unfinished results; taking the result removes
 * the call from the owner's set.
 */
public final class ResultRegistration {
    final Owner owner;

    public ResultRegistration(Owner owner) {
        this.owner = owner;
    }

    public static final class Owner {
        final Set<PendingCall<?>> results = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    }
}
