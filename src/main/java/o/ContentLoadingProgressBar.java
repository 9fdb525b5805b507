/*
 * Holds a static route table with one string key mapped to a RouteNode for
 * CommonSelectionListActivity, its title string resource and the value 120. getActivityMap returns
 * the shared map itself, so any change a caller makes is seen by all.
 */
package o;

import java.util.HashMap;

import com.solrotro.pfm.activity.component.CommonSelectionListActivity;
import com.garantibank.cepsubesiro.R;

import hooks.android.StringTable;

public final class ContentLoadingProgressBar {

    /**
     * The anonymous HashMap subclass fills itself in its instance initializer when the class is
     * initialised.
     */
    private static HashMap<String, RouteRegistry.RouteNode> activityMap = new HashMap<String, RouteRegistry.RouteNode>() {
        {
            RouteRegistry.RouteNode locationAttr;
            locationAttr = new RouteRegistry.RouteNode(CommonSelectionListActivity.class, R.string.activity_title_bill_payment_invoice_selection, 120);
            put(StringTable.get(3946), locationAttr);
        }
    };

    public static HashMap<String, RouteRegistry.RouteNode> getActivityMap() {
        return activityMap;
    }
}
