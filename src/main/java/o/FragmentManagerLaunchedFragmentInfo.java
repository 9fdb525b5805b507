/*
 * Uncaught-exception handler that reports any thread's throwable through the registry's logger.
 */
package o;

import hooks.android.StringTable;

final class FragmentManagerLaunchedFragmentInfo
        implements Thread.UncaughtExceptionHandler {
    private final ComponentRegistry manager;

    FragmentManagerLaunchedFragmentInfo(final ComponentRegistry manager) {
        this.manager = manager;
    }

    @Override
    public final void uncaughtException(final Thread thread, final Throwable t) {
        // peekLogger skips the initialization checks and may return null, so the handler itself
        // never fails; the report is skipped when no logger exists.
        final ManagerLogger logger = this.manager.peekLogger();
        if (logger != null) {
            logger.reportException(StringTable.a(11642), t);
        }
    }
}
