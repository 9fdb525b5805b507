package o;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import grs.ServiceCache;

/**
 * Picks the country a service of the local address config is looked up by. The service's route
 * names its country sources in order, joined by '>'; the first source the request carries a
 * country for wins. Null when none of them is set.
 */
final class RequestSubmitter {

    static String resolve(Context context, ServiceCache cache, String route, GrsBaseInfo grsBaseInfo, boolean isAppCall) {
        if (TextUtils.isEmpty(route) || grsBaseInfo == null) {
            return null;
        }
        for (String source : route.split(">")) {
            String country = countryOf(source.trim(), grsBaseInfo);
            if (!TextUtils.isEmpty(country)) {
                return country;
            }
        }
        return null;
    }

    private static String countryOf(String source, GrsBaseInfo grsBaseInfo) {
        switch (source) {
            case "ser_country":
                return grsBaseInfo.getSerCountry();
            case "reg_country":
                return grsBaseInfo.getRegCountry();
            case "issue_country":
                return grsBaseInfo.getIssueCountry();
            default:
                return null;
        }
    }

    private RequestSubmitter() {
    }
}
