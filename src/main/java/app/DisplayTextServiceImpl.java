package app;

import android.content.Context;

/**
 * The display-text service, bound to the context it was first asked for with.
 */
final class DisplayTextServiceImpl implements DisplayTextService {
    private final Context context;

    DisplayTextServiceImpl(Context context) {
        this.context = context;
    }
}
