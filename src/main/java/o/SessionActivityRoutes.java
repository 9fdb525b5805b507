/*
 * Session route table: a static block maps six StringTable-keyed route ids to
 * RouteRegistry.RouteNode entries for token activation, dashboard, public page, confirm login,
 * token removal and biometry. getRoutes returns the map itself, so every caller sees the same
 * entries. Only the token-removal entry passes a service instance; the other five pass null.
 */
package o;

import com.solrotro.pfm.activity.DashBoardActivity;
import com.solrotro.pfm.activity.GTRemoveTokenActivity;
import com.solrotro.pfm.activity.login.BiometryActivity;
import com.solrotro.pfm.activity.login.GTTokenActivationActivity;
import com.solrotro.pfm.activity.login.InternetBankingConfirmLoginActivity;
import com.solrotro.pfm.activity.publicpage.PublicPageActivity;
import com.garantibank.cepsubesiro.R;

import java.util.HashMap;

import hooks.android.StringTable;

import shared.TokenRemoveDeviceRequest;

public final class SessionActivityRoutes {

    /**
     * Filled once by the static block below; every caller of getRoutes shares this same mutable
     * map.
     */
    private static HashMap<String, RouteRegistry.RouteNode> routes = new HashMap<>();

    public static HashMap<String, RouteRegistry.RouteNode> getRoutes() {
        return routes;
    }

    static {
        // One of two entries using the five-argument constructor, with true and 0 as the extra
        // arguments.
        RouteRegistry.RouteNode tokenActivationEntry = new RouteRegistry.RouteNode(GTTokenActivationActivity.class, null, R.string.cepsubesi_tokenized_text, true, 0);
        routes.put(StringTable.get(9999), tokenActivationEntry);
        // Dashboard and public page have a title of 0, and launchActivity adds CLEAR_TOP and
        // SINGLE_TOP when starting either of these two classes.
        RouteRegistry.RouteNode dashBoardEntry = new RouteRegistry.RouteNode(DashBoardActivity.class, null, 0);
        routes.put(StringTable.get(10000), dashBoardEntry);
        RouteRegistry.RouteNode publicPageEntry = new RouteRegistry.RouteNode(PublicPageActivity.class, null, 0);
        routes.put(StringTable.get(10001), publicPageEntry);
        RouteRegistry.RouteNode confirmLoginEntry = new RouteRegistry.RouteNode(InternetBankingConfirmLoginActivity.class, null, R.string.internet_banking_confirm_login_title);
        routes.put(StringTable.get(10002), confirmLoginEntry);
        RouteRegistry.RouteNode removeTokenEntry = new RouteRegistry.RouteNode(GTRemoveTokenActivity.class, new TokenRemoveDeviceRequest(), R.string.remove_device_matching_text, true, 0);
        routes.put(StringTable.get(10003), removeTokenEntry);
        // Biometry reuses the confirm-login title string.
        RouteRegistry.RouteNode biometryEntry = new RouteRegistry.RouteNode(BiometryActivity.class, null, R.string.internet_banking_confirm_login_title);
        routes.put(StringTable.get(10004), biometryEntry);
    }
}
