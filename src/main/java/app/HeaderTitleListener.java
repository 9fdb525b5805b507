/*
 * Casts each event to ModeChangeInfo and, when aa() is true, passes its active field with false to
 * valueOf; otherwise the event is ignored.
 */
package app;

import androidx.fragment.app.FragmentManager;
import o.EventConsumer;

public final class HeaderTitleListener implements EventConsumer {
    public final FragmentManager fragmentManager;

    @Override // app.EventConsumer
    public final void accept(Object obj) {
        FragmentManager fragmentManager = this.fragmentManager;
        ModeChangeInfo info = (ModeChangeInfo) obj;
        if (fragmentManager.aa()) {
            fragmentManager.valueOf(info.active, false);
        }
    }

    public HeaderTitleListener(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
