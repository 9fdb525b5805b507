package analytics;

import java.util.HashMap;
import java.util.Map;

import core.Stringifier;
import o.Checks;
import o.WorkerService;

/**
 * One measurement: its parts keyed by type, each merged from what is added, and the time the app
 * first ran. It can be submitted once.
 */
final class Measurement {
    private final WorkerService runtime;
    private final String url;
    private final boolean enabled;
    private final Map<Class<?>, Stringifier> components = new HashMap<>();
    private long firstRunTime;
    private boolean submitted;

    Measurement(WorkerService runtime, String url, boolean enabled) {
        this.runtime = Checks.checkNotNull(runtime);
        this.url = url;
        this.enabled = enabled;
    }

    /** The part of this type, made empty on first use. */
    final <T extends Stringifier> T getComponent(Class<T> type) {
        Stringifier component = this.components.get(type);
        if (component == null) {
            try {
                component = type.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalArgumentException(e);
            }
            this.components.put(type, component);
        }
        return type.cast(component);
    }

    /** Merges the given part into this measurement's part of the same type. */
    @SuppressWarnings("unchecked")
    final void add(Stringifier component) {
        Checks.checkNotNull(component);
        component.appendTo(getComponent(component.getClass()));
    }

    final void setFirstRunTime(long firstRunTime) {
        this.firstRunTime = firstRunTime;
    }

    /**
     * Hands the measurement to the runtime's worker. Turning it into a hit is the job of the
     * measurement transports, which are not in this app; the measurement ends there.
     */
    final void submit() {
        Checks.checkState(!this.submitted, "Measurement can only be submitted once");
        this.submitted = true;
        this.runtime.post(new Runnable() {
            @Override
            public void run() {
                android.util.Log.v("Measurement", Measurement.this.url + ", " + Measurement.this.enabled + ", "
                        + Measurement.this.firstRunTime + ", " + Measurement.this.components);
            }
        });
    }
}
