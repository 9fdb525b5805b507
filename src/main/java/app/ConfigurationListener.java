/*
 * Casts each event to Configuration and passes it with false to Aq_ on the held FragmentManager,
 * but only while aa() returns true; otherwise the event is dropped.
 */
package app;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;
import o.EventConsumer;

public final class ConfigurationListener implements EventConsumer {
    public final FragmentManager fragmentManager;

    @Override // app.EventConsumer
    public final void accept(Object obj) {
        FragmentManager fragmentManager = this.fragmentManager;
        Configuration configuration = (Configuration) obj;
        if (fragmentManager.aa()) {
            fragmentManager.Aq_(configuration, false);
        }
    }

    public ConfigurationListener(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
