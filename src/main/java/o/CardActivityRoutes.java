/*
 * Card-operation route table with a single route, keyed by a StringTable entry. It maps to the
 * change-PIN activity with a new sendEventForVirtualView and its title string. getCardActivities
 * returns the map itself, not a copy.
 */
package o;

import com.solrotro.pfm.activity.trans.cardoperations.CardChangePinActivity;
import com.garantibank.cepsubesiro.R;

import java.util.HashMap;

import hooks.android.StringTable;

public final class CardActivityRoutes {
    private static HashMap<String, RouteRegistry.RouteNode> activities = new HashMap<String, RouteRegistry.RouteNode>() {
        {
            RouteRegistry.RouteNode entry = new RouteRegistry.RouteNode(CardChangePinActivity.class, new sendEventForVirtualView(), R.string.activity_title_card_change_pin);
            put(StringTable.get(662), entry);
        }
    };

    public static HashMap<String, RouteRegistry.RouteNode> getCardActivities() {
        return activities;
    }
}
