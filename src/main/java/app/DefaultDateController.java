package app;

import android.content.Context;

/**
 * The default controller, bound to the context it is built with.
 */
public final class DefaultDateController implements DateController {
    private final Context context;

    public DefaultDateController(Context context) {
        this.context = context;
    }
}
