/*
 * Swaps the contents of a FrameLayout for a freshly created view whenever valueOf is called. The
 * view comes from the inflater, container and saved state captured at construction.
 * getCharacterSetECIByName reports the constant 2.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class compareStrings implements __vector_in_bytebuffer {
    final StringVector helper;
    final ViewGroup container;
    final Bundle savedInstanceState;
    final FrameLayout frameLayout;
    final LayoutInflater inflater;

    @Override
    public final void valueOf(ShortVector shortVector) {
        this.frameLayout.removeAllViews();
        // Clearing first leaves the new view as the frame's only child, so repeated calls don't
        // stack views on top of each other.
        this.frameLayout.addView(StringVector.getDelegate(this.helper).onCreateView(this.inflater, this.container, this.savedInstanceState));
    }

    compareStrings(StringVector stringVector, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.helper = stringVector;
        this.frameLayout = frameLayout;
        this.inflater = layoutInflater;
        this.container = viewGroup;
        this.savedInstanceState = bundle;
    }

    @Override
    public final int getCharacterSetECIByName() {
        return 2;
    }
}
