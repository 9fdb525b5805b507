/*
 * Static route table that maps looked-up string keys to RouteRegistry.RouteNode entries. Each
 * entry names an activity class, an optional request object and a title string resource.
 * getRegistry returns the live HashMap itself, so every caller shares it and can change it.
 */
package o;

import java.util.HashMap;

import com.solrotro.pfm.activity.ChangePasswordActivity;
import com.solrotro.pfm.activity.FaqActivity;
import com.solrotro.pfm.activity.FaqDetailActivity;
import com.solrotro.pfm.activity.HelpActivity;
import com.solrotro.pfm.activity.SettingsActivity;
import com.garantibank.cepsubesiro.R;

import hooks.android.StringTable;

public final class setFillViewport {
    /**
     * Filled once by an instance initializer in an anonymous HashMap subclass. The Help, FAQ and
     * FAQ detail routes pass null as the request, and the two FAQ routes share one title.
     */
    private static HashMap<String, RouteRegistry.RouteNode> REGISTRY = new HashMap<String, RouteRegistry.RouteNode>() {
        {
            put(StringTable.lookup(30178), new RouteRegistry.RouteNode(SettingsActivity.class, new NotificationSettingsEntryOutputKey(), R.string.activity_title_settings));
            put(StringTable.lookup(30179), new RouteRegistry.RouteNode(ChangePasswordActivity.class, new app.ChangePasswordRequest(), R.string.activity_title_change_password));
            put(StringTable.lookup(30180), new RouteRegistry.RouteNode(HelpActivity.class, null, R.string.help));
            put(StringTable.lookup(30181), new RouteRegistry.RouteNode(FaqActivity.class, null, R.string.faq_title));
            put(StringTable.lookup(30182), new RouteRegistry.RouteNode(FaqDetailActivity.class, null, R.string.faq_title));
        }
    };

    public static HashMap<String, RouteRegistry.RouteNode> getRegistry() {
        return REGISTRY;
    }
}
