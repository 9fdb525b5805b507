package o;

import com.solrotro.pfm.activity.trans.cardoperations.CardChangePinActivity;
import com.garantibank.cepsubesiro.R;

import java.util.HashMap;

import hooks.android.StringTable;

public final class CardActivityRoutes {
    /**
     * Built once at class load. Every caller receives this same map, so any entry added or removed
     * is seen by all callers.
     */
    private static HashMap<String, NavigationRegistry.ActivityEntry> activities = new HashMap<String, NavigationRegistry.ActivityEntry>() {
        {
            NavigationRegistry.ActivityEntry entry = new NavigationRegistry.ActivityEntry(CardChangePinActivity.class, new CardChangePinService(), R.string.activity_title_card_change_pin);
            put(StringTable.get(662), entry);
        }
    };

    public static HashMap<String, NavigationRegistry.ActivityEntry> getCardActivities() {
        return activities;
    }
}
