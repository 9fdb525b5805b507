package analytics;

import o.WorkerService;

/**
 * Starts a measurement for one tracking id.
 */
final class MeasurementBuilder {
    private final WorkerService runtime;
    private String url;
    private boolean enabled;

    MeasurementBuilder(WorkerService runtime) {
        this.runtime = runtime;
    }

    final void setUrl(String url) {
        this.url = url;
    }

    final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    final Measurement build() {
        return new Measurement(this.runtime, this.url, this.enabled);
    }
}
