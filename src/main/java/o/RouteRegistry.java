/*
 * Resolves a route name to a RouteNode holding an activity class, an optional BaseService
 * provider, a title string resource, a secure flag and an integer code. defaultRoutes lists
 * built-in routes keyed by StringTable entries. On the first lookup, read merges it with four
 * other route maps into cache, which every later lookup uses. Each public getter calls read and
 * returns one field of the node, or a fixed fallback when the name is unknown.
 */
package o;

import java.util.HashMap;
import java.util.Map;

import com.solrotro.pfm.activity.AtmBranchActivity;
import com.solrotro.pfm.activity.AtmBranchListActivity;
import com.solrotro.pfm.activity.ContactUsActivity;
import com.solrotro.pfm.activity.CurrencyConvertorActivity;
import com.solrotro.pfm.activity.DisplayNotificationActivity;
import com.solrotro.pfm.activity.MarketActivity;
import com.solrotro.pfm.activity.PasswordQRCodeScannerActivity;
import com.solrotro.pfm.activity.component.CommonSectionedSelectionListActivity;
import com.solrotro.pfm.activity.component.CommonSelectionListActivity;
import com.solrotro.pfm.activity.trans.AtmBranchConfirmActivity;
import com.solrotro.pfm.activity.trans.CommissionActivity;
import com.solrotro.pfm.activity.trans.ManifestActivity;
import com.solrotro.pfm.activity.trans.TransactionBranchCodeSelectActivity;
import com.solrotro.pfm.activity.trans.TransactionBranchSelectActivity;
import com.solrotro.pfm.activity.trans.TransactionCompleteActivity;
import com.solrotro.pfm.activity.trans.TransactionConfirmActivity;
import com.solrotro.pfm.activity.trans.TransactionHelpActivity;

import hooks.android.StringTable;

import support.BaseService;

public final class RouteRegistry {
    /**
     * Filled by an instance initializer of an anonymous HashMap subclass.
     * CommonSelectionListActivity appears under several keys, told apart only by title and by code
     * (90, 93, 94, 101, 3, 13).
     */
    private static HashMap<String, RouteNode> defaultRoutes = new HashMap<String, RouteNode>() {
        {
            RouteNode transactionConfirmRouteNode = new RouteNode(TransactionConfirmActivity.class);
            put(StringTable.get(30492), transactionConfirmRouteNode);
            RouteNode storedListRouteNode = new RouteNode(CommonSelectionListActivity.class, com.garantibank.cepsubesiro.R.string.activity_title_topup_stored_items, 90);
            put(StringTable.get(30493), storedListRouteNode);
            RouteNode transactionCompleteRouteNode = new RouteNode(TransactionCompleteActivity.class);
            put(StringTable.get(30494), transactionCompleteRouteNode);
            // The only default route built with the five-argument constructor passes false, so no
            // route in this table is marked secure.
            RouteNode branchSelectRouteNode = new RouteNode(TransactionBranchCodeSelectActivity.class, new common.BranchListService(), com.garantibank.cepsubesiro.R.string.activity_title_branch_selector, false, 98);
            put(StringTable.get(30495), branchSelectRouteNode);
            RouteNode commissionRouteNode = new RouteNode(CommissionActivity.class, com.garantibank.cepsubesiro.R.string.activity_title_commission, 0);
            put(StringTable.get(30496), commissionRouteNode);
            RouteNode cardListingConfirmRouteNode = new RouteNode(CommonSelectionListActivity.class, com.garantibank.cepsubesiro.R.string.credit_card_choosing_title, 93);
            put(StringTable.get(30497), cardListingConfirmRouteNode);
            RouteNode cardListingRouteNode = new RouteNode(CommonSelectionListActivity.class, com.garantibank.cepsubesiro.R.string.credit_card_choosing_title, 94);
            put(StringTable.get(30498), cardListingRouteNode);
            RouteNode investmentAccountRouteNode = new RouteNode(CommonSelectionListActivity.class, com.garantibank.cepsubesiro.R.string.stocks_investment_account_selection_header, 101);
            put(StringTable.get(30499), investmentAccountRouteNode);
            RouteNode creditCardPaymentRouteNode = new RouteNode(CommonSelectionListActivity.class, com.garantibank.cepsubesiro.R.string.activity_title_card_debt_payment_type, 3);
            put(StringTable.get(30500), creditCardPaymentRouteNode);
            RouteNode creditCardPaymentListRouteNode = new RouteNode(CommonSectionedSelectionListActivity.class, com.garantibank.cepsubesiro.R.string.credit_card_choosing_title, 101);
            put(StringTable.get(30501), creditCardPaymentListRouteNode);
            RouteNode consentLetterAddressListRouteNode = new RouteNode(CommonSelectionListActivity.class, com.garantibank.cepsubesiro.R.string.address_selection, 13);
            put(StringTable.get(30502), consentLetterAddressListRouteNode);
            RouteNode marketRouteNode = new RouteNode(MarketActivity.class, new app.MarketInfoMobileOutputKey(), com.garantibank.cepsubesiro.R.string.page_name_market);
            put(StringTable.get(30503), marketRouteNode);
            // A null provider is stored as is, so getProvider returns null here just as for an
            // unknown name.
            RouteNode qrRouteNode = new RouteNode(PasswordQRCodeScannerActivity.class, null, com.garantibank.cepsubesiro.R.string.page_name_password_qr);
            put(StringTable.get(30504), qrRouteNode);
            RouteNode currencyRouteNode = new RouteNode(CurrencyConvertorActivity.class, new CurrencyConverterRouteHandler(), com.garantibank.cepsubesiro.R.string.activity_title_currency_converter);
            put(StringTable.get(30505), currencyRouteNode);
            RouteNode contactUsRouteNode = new RouteNode(ContactUsActivity.class, null, com.garantibank.cepsubesiro.R.string.get_in_touch_header);
            put(StringTable.get(30506), contactUsRouteNode);
            RouteNode helpRouteNode = new RouteNode(TransactionHelpActivity.class, null, com.garantibank.cepsubesiro.R.string.quick_help_title);
            put(StringTable.get(30507), helpRouteNode);
            // A second key maps to a separate node with the same activity, provider and title as
            // the one above.
            RouteNode helpRouteDuplicateNode = new RouteNode(TransactionHelpActivity.class, null, com.garantibank.cepsubesiro.R.string.quick_help_title);
            put(StringTable.get(30508), helpRouteDuplicateNode);
            RouteNode branchConfirmRouteNode = new RouteNode(AtmBranchActivity.class, new app.BranchSearchNavigation(), com.garantibank.cepsubesiro.R.string.branch_atm_title);
            put(StringTable.get(30509), branchConfirmRouteNode);
            RouteNode branchCompleteRouteNode = new RouteNode(AtmBranchConfirmActivity.class);
            put(StringTable.get(30510), branchCompleteRouteNode);
            RouteNode branchListRouteNode = new RouteNode(AtmBranchListActivity.class, new AtmBranchListRouteHandler(), com.garantibank.cepsubesiro.R.string.branch_atm_title);
            put(StringTable.get(30511), branchListRouteNode);
            RouteNode branchSelectBranchRouteNode = new RouteNode(TransactionBranchSelectActivity.class, com.garantibank.cepsubesiro.R.string.activity_title_agency_selector, 94);
            put(StringTable.get(30512), branchSelectBranchRouteNode);
            RouteNode manifestRouteNode = new RouteNode(ManifestActivity.class);
            put(StringTable.get(30513), manifestRouteNode);
            // Same activity as the entry above, but the byte constructor gives this node a
            // different code.
            RouteNode manifestDuplicateRouteNode = new RouteNode(ManifestActivity.class, (byte) 0);
            put(StringTable.get(30514), manifestDuplicateRouteNode);
            RouteNode notificationRouteNode = new RouteNode(DisplayNotificationActivity.class, null, com.garantibank.cepsubesiro.R.string.notification_title);
            put(StringTable.get(30515), notificationRouteNode);
        }
    };
    /**
     * Built once on the first read and never rebuilt, so entries added to the source maps
     * afterwards are not seen.
     */
    private static HashMap<String, RouteNode> cache;

    private static RouteNode read(String name) {
        if (cache == null) {
            cache = new HashMap<>(
                defaultRoutes.size() +
                ContentLoadingProgressBar.getActivityMap().size() +
                SessionActivityRoutes.getRoutes().size() +
                setFillViewport.getRegistry().size() +
                CardActivityRoutes.getCardActivities().size()
            );
            // putAll overwrites existing keys, so on a collision the later map wins:
            // CardActivityRoutes goes last, and any of the other four maps can replace a default
            // route.
            cache.putAll(defaultRoutes);
            cache.putAll(ContentLoadingProgressBar.getActivityMap());
            cache.putAll(SessionActivityRoutes.getRoutes());
            cache.putAll(setFillViewport.getRegistry());
            cache.putAll(CardActivityRoutes.getCardActivities());
        }
        // name must not be null: the exact get would just miss, but name.toLowerCase() below would
        // throw NullPointerException.
        RouteNode routeNode = cache.get(name);
        if (routeNode != null) {
            return routeNode;
        }
        // Fall back to a case-insensitive match on the route name.
        for (Map.Entry<String, RouteNode> entry : cache.entrySet()) {
            // toLowerCase uses the default locale. If several keys differ only in case, HashMap
            // iteration order decides which one is returned.
            if (entry.getKey().toLowerCase().equals(name.toLowerCase())) {
                return entry.getValue();
            }
        }
        // Both lookups have failed by now and cache is unchanged, so this returns null.
        return cache.get(name);
    }

    /**
     * Returns the node's provider, which is null for unknown names and for nodes built without
     * one.
     */
    public static BaseService getProvider(String routeName) {
        RouteNode routeNode = read(routeName);
        return routeNode != null ? routeNode.provider : null;
    }

    public static Class getActivityClass(String routeName) {
        RouteNode routeNode = read(routeName);
        return routeNode != null ? routeNode.activityClass : null;
    }

    /**
     * 0 comes back both for unknown routes and for nodes built without a title.
     */
    public static int getTitleResId(String routeName) {
        RouteNode routeNode = read(routeName);
        return routeNode != null ? routeNode.titleResId : 0;
    }

    /**
     * -1 marks both an unknown route and a node built without a code, so this value alone cannot
     * tell them apart.
     */
    public static int getCode(String routeName) {
        RouteNode routeNode = read(routeName);
        return routeNode != null ? routeNode.code : -1;
    }

    /**
     * false both for unknown routes and for nodes that never set secure.
     */
    public static boolean isSecure(String routeName) {
        RouteNode routeNode = read(routeName);
        return routeNode != null ? routeNode.secure : false;
    }

    /**
     * Fields a constructor leaves out keep their defaults: provider null, titleResId 0, secure
     * false, code -1.
     */
    public static final class RouteNode {
        Class activityClass;
        BaseService provider;
        int titleResId = 0;
        boolean secure = false;
        int code = -1;

        public RouteNode(Class activityClass) {
            this.activityClass = activityClass;
        }

        /**
         * Leaves code at -1 and secure false.
         */
        public RouteNode(Class activityClass, BaseService provider, int titleResId) {
            this.activityClass = activityClass;
            this.provider = provider;
            this.titleResId = titleResId;
        }

        public RouteNode(Class activityClass, int titleResId, int code) {
            this.activityClass = activityClass;
            this.titleResId = titleResId;
            this.code = code;
        }

        public RouteNode(Class activityClass, BaseService provider, int titleResId, boolean secure, int code) {
            this.activityClass = activityClass;
            this.provider = provider;
            this.titleResId = titleResId;
            this.secure = secure;
            this.code = code;
        }

        /**
         * The byte argument is ignored and only selects this overload. code is set to the
         * consent_letter_manifest_title string resource id, while titleResId stays 0.
         */
        public RouteNode(Class activityClass, byte dummy) {
            this.activityClass = activityClass;
            this.code = com.garantibank.cepsubesiro.R.string.consent_letter_manifest_title;
        }
    }
}
