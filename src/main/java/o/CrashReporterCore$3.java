/*
 * Runnable that startReporting submits to the executor when it finds a leftover session marker, so
 * that prepareReport runs there with the given settings.
 */
package o;

final class CrashReporterCore$3 implements Runnable {
    final CrashReporterCore core;
    final SettingsSource settings;

    CrashReporterCore$3(CrashReporterCore crashReporterCore, SettingsSource settingsSource) {
        this.core = crashReporterCore;
        this.settings = settingsSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.core.prepareReport(this.settings);
    }
}
