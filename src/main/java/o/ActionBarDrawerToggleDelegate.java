package o;

import app.Hit;

/**
 * The analytics runtime's monitor: hits that can be neither sent nor stored are reported here with
 * the reason, and so are campaign strings that cannot be read.
 */
public final class ActionBarDrawerToggleDelegate extends ManagedComponent implements isDrawerIndicatorEnabled {

    ActionBarDrawerToggleDelegate(ComponentRegistry registry) {
        super(registry);
    }

    @Override
    protected final void onInitialize() {
    }

    public final void discardHit(Hit hit, String reason) {
        logWarn(reason, hit);
    }

    @Override
    public final void values(String message, Throwable error) {
        logWarn(message, error);
    }
}
