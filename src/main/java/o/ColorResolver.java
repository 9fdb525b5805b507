package o;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Reads a colour resource in the way each platform version allows.
 */
public final class ColorResolver {

    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
