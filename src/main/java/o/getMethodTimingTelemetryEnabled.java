/*
 * Two-state marker type. Disabled and Enabled each have private constructors and one shared
 * instance, so an identity comparison tells the two states apart.
 */
package o;

public interface getMethodTimingTelemetryEnabled {

    public static final class Disabled implements getMethodTimingTelemetryEnabled {
        public static final getMethodTimingTelemetryEnabled.Disabled instance = new getMethodTimingTelemetryEnabled.Disabled();

        private Disabled() {
        }
    }

    public static final class Enabled implements getMethodTimingTelemetryEnabled {
        public static final getMethodTimingTelemetryEnabled.Enabled instance = new getMethodTimingTelemetryEnabled.Enabled();

        private Enabled() {
        }
    }
}
