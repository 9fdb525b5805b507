/*
 * Shared constant state for setExpandActivityOverflowButtonDrawable: it keeps a wrapped constant
 * state plus a tint list and tint mode. Each newDrawable call builds a fresh drawable from this
 * state and the given resources, which are null when none is passed.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

final class setExpandActivityOverflowButtonContentDescription extends Drawable.ConstantState {
    int changingConfigurations;
    Drawable.ConstantState constantState;
    ColorStateList tint = null;
    PorterDuff.Mode tintMode = setDefaultActionButtonContentDescription.DEFAULT_TINT_MODE;

    /**
     * Copies all four fields from state when one is given. With null, the defaults stay: no tint,
     * the shared default tint mode and zero configuration flags.
     */
    setExpandActivityOverflowButtonContentDescription(setExpandActivityOverflowButtonContentDescription state) {
        if (state != null) {
            this.changingConfigurations = state.changingConfigurations;
            this.constantState = state.constantState;
            this.tint = state.tint;
            this.tintMode = state.tintMode;
        }
    }

    @Override
    public final Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new setExpandActivityOverflowButtonDrawable(this, res);
    }

    @Override
    public final int getChangingConfigurations() {
        // Merges its own flags with those of the wrapped state, so a configuration change that
        // affects either one is reported.
        return this.changingConfigurations | (this.constantState != null ? this.constantState.getChangingConfigurations() : 0);
    }
}
