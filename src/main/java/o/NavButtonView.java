package o;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Provides an abstract view lookup, plus a helper that builds fragments by class name with no
 * argument bundle.
 */
public abstract class NavButtonView {

    /**
     * Returns the view with the given id.
     */
    public abstract View findViewById(
            final int id);

    public abstract boolean isEnabled();

    /**
     * Creates the fragment with the given class name.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    public static Fragment instantiateFragment(
            final Context context,
            final String fname) {
        return Fragment.instantiate(context, fname, null);
    }
}
