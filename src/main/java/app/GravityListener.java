/*
 * Handles Integer events: only when aa() is true and the value is 80 does it call values(false).
 * aa() is checked first, so a null event throws on unboxing only then.
 */
package app;

import androidx.fragment.app.FragmentManager;
import o.EventConsumer;

public final class GravityListener implements EventConsumer {
    public final FragmentManager fragmentManager;

    @Override // app.EventConsumer
    public final void accept(Object obj) {
        FragmentManager fragmentManager = this.fragmentManager;
        Integer num = (Integer) obj;
        if (fragmentManager.aa() && num.intValue() == 80) {
            fragmentManager.values(false);
        }
    }

    public GravityListener(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
