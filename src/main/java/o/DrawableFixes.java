package o;

import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * Works around platform drawable faults after loading.
 */
final class DrawableFixes {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private static final int[] EMPTY_STATE_SET = new int[0];

    private DrawableFixes() {
    }

    /**
     * On API 29 and 30 a ColorStateListDrawable shows its default color until its state changes,
     * so the state is changed and set back.
     */
    static void fix(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 29 && Build.VERSION.SDK_INT < 31 && drawable instanceof ColorStateListDrawable) {
            int[] state = drawable.getState();
            drawable.setState(state == null || state.length == 0 ? CHECKED_STATE_SET : EMPTY_STATE_SET);
            drawable.setState(state);
        }
    }
}
