/*
 * Event handler holding the core that prepareReport registers it for.
 */
package o;

public final class CoreEventHandler implements EventHandler {
    public final CrashReporterCore core;

    public CoreEventHandler(CrashReporterCore crashReporterCore) {
        this.core = crashReporterCore;
    }
}
