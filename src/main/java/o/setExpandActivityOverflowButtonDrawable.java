package o;

import android.content.res.Resources;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

/**
 * A drawable made from a shared setExpandActivityOverflowButtonContentDescription state: it wraps
 * a new drawable of the state's wrapped constant state and applies the state's tint.
 */
final class setExpandActivityOverflowButtonDrawable extends DrawableWrapperCompat {
    setExpandActivityOverflowButtonDrawable(setExpandActivityOverflowButtonContentDescription state, Resources res) {
        super(state.constantState != null ? state.constantState.newDrawable(res) : null);
        if (state.tint != null) {
            setTintList(state.tint);
        }
        setTintMode(state.tintMode);
    }
}
