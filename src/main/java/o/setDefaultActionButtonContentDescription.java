package o;

import android.graphics.PorterDuff;

/**
 * Defaults of the wrapped drawables.
 */
final class setDefaultActionButtonContentDescription {
    static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    private setDefaultActionButtonContentDescription() {
    }
}
