/*
 * Decides whether a URL's host equals a domain, or ends with it with an allowed prefix, using
 * getHost to pull hosts out of network URLs. The domain may be given as a bare host or as a full
 * network URL. Failure paths that are caught log and return false.
 */
package app;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.huawei.secure.android.common.util.LogsUtil;

import java.net.MalformedURLException;
import java.net.URL;

import hooks.android.StringTable;

public final class DomainMatcher {
    public static boolean domainMatches(String url, String domain) {
        // An empty url makes getHost return it unchanged, so the else branch below logs and
        // returns false.
        String logs = getHost(url);
        boolean isEmpty = TextUtils.isEmpty(logs);
        String tag = StringTable.get(30881);
        if (!isEmpty && !TextUtils.isEmpty(domain)) {
            if (TextUtils.isEmpty(domain)) {
                LogsUtil.valueOf(tag, StringTable.get(30882));
                domain = null;
            } else if (URLUtil.isNetworkUrl(domain)) {
                domain = getHost(domain);
            }
            if (TextUtils.isEmpty(domain)) {
                Log.e(tag, StringTable.get(30883));
                return false;
            } else if (domain.equals(logs)) {
                return true;
            } else {
                // The host must end with the domain, and the leftover prefix must end with one
                // table string and fully match a table pattern. For example, a 15-character host
                // and an 11-character domain leave a 4-character prefix to test.
                if (logs.endsWith(domain)) {
                    try {
                        String substring = logs.substring(0, logs.length() - domain.length());
                        if (!substring.endsWith(StringTable.get(30884))) {
                            return false;
                        }
                        return substring.matches(StringTable.get(30885));
                    } catch (IndexOutOfBoundsException e) {
                        LogsUtil.aa(tag, new StringBuilder(StringTable.get(30887)).append(e.getMessage()).toString());
                        return false;
                    } catch (Exception e2) {
                        LogsUtil.aa(tag, new StringBuilder(StringTable.get(30886)).append(e2.getMessage()).toString());
                    }
                }
                return false;
            }
        } else {
            LogsUtil.aa(tag, StringTable.get(30888));
            return false;
        }
    }

    /**
     * Returns the url unchanged when it is empty. Returns the table fallback when the url is not
     * http or https or cannot be parsed. Otherwise returns the host of the URL after a
     * table-driven replaceAll rewrite.
     */
    public static String getHost(String url) {
        String fallback = StringTable.get(30889);
        if (TextUtils.isEmpty(url)) {
            LogsUtil.valueOf(StringTable.get(30890), StringTable.get(30891));
            return url;
        }
        try {
            if (!URLUtil.isNetworkUrl(url)) {
                LogsUtil.aa(StringTable.get(30890), StringTable.get(30892));
                return fallback;
            }
            String replaceAll = url.replaceAll(StringTable.get(30893), StringTable.get(30894));
            return new URL(replaceAll).getHost();
        } catch (MalformedURLException e) {
            LogsUtil.aa(StringTable.get(30890), new StringBuilder(StringTable.get(30895)).append(e.getMessage()).toString());
            return fallback;
        }
    }
}
