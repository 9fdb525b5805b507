/*
 * Callable counterpart of CrashReporterCore$3. call runs prepareReport with the stored settings
 * and returns its promise, so the caller gets the preparation result. Because prepareReport checks
 * the background worker thread, call throws unless it runs there.
 */
package o;

import java.util.concurrent.Callable;

public final class ReportStartCallable implements Callable {
    final CrashReporterCore core;
    final SettingsSource settings;

    public ReportStartCallable(CrashReporterCore crashReporterCore, SettingsSource settingsSource) {
        this.core = crashReporterCore;
        this.settings = settingsSource;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.core.prepareReport(this.settings);
    }
}
