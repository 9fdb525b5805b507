/*
 * Starts an activity inside the package named by a PushMessage, choosing between an intent parsed
 * from the message's URI string, an intent built from its action, and the package's own launch
 * intent. launch reads packageName, intentUri and action from the config and relies on PackageUtil
 * both for the fallback launch intent and to check that a candidate intent resolves within that
 * package. isKnownValue is a static membership test against a fixed table and does not use any
 * instance. Exceptions inside launch are logged and not rethrown.
 */
package push;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.support.log.HMSLog;

import hooks.android.StringTable;

public final class PushLauncher {
    /**
     * Fixed table of four looked-up strings, matched by equals in isKnownValue.
     */
    public static final String[] values = {StringTable.lookup(2198), StringTable.lookup(2199), StringTable.lookup(2196), StringTable.lookup(2197)};
    public Context context;
    public PushMessage config;

    public PushLauncher(Context context, PushMessage config) {
        this.context = context;
        this.config = config;
    }

    /**
     * Linear scan that returns on the first match, so duplicate table entries do not change the
     * result.
     */
    public static boolean isKnownValue(String candidate) {
        for (String value : values) {
            if (value.equals(candidate)) {
                return true;
            }
        }
        return false;
    }

    public final void launch() {
        HMSLog.i(StringTable.lookup(2201), StringTable.lookup(2200));
        try {
            HMSLog.i(StringTable.lookup(2201), StringTable.lookup(2202) + this.config.packageName + StringTable.lookup(2203) + this.config.intentUri);
            boolean useUriIntent = false;
            // Computed first as the fallback. It stays in use when neither override is accepted,
            // and it may be null.
            Intent launchIntent = PackageUtil.getLaunchIntent(this.context, this.config.packageName);
            // A non-null intentUri takes precedence. When it fails to parse or cannot be handled,
            // the launch intent is kept and the action is not tried.
            if (this.config.intentUri != null) {
                try {
                    Intent uriIntent = Intent.parseUri(this.config.intentUri, 0);
                    // The selector and URI grant flags are removed from the parsed intent, so the
                    // message string cannot route the start through a selector or pass URI
                    // permissions to the started activity.
                    uriIntent.setSelector((Intent) null);
                    uriIntent.setFlags(uriIntent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                    HMSLog.i(StringTable.lookup(2201), StringTable.lookup(2204) + uriIntent.getAction());
                    useUriIntent = PackageUtil.canHandleIntent(this.context, this.config.packageName, uriIntent);
                    if (useUriIntent) {
                        launchIntent = uriIntent;
                    }
                } catch (Exception e) {
                    HMSLog.w(StringTable.lookup(2201), StringTable.lookup(2205) + e.toString());
                }
            } else if (this.config.action != null) {
                Intent actionIntent = new Intent(this.config.action);
                if (PackageUtil.canHandleIntent(this.context, this.config.packageName, actionIntent)) {
                    launchIntent = actionIntent;
                }
            }
            if (launchIntent == null) {
                HMSLog.i(StringTable.lookup(2201), StringTable.lookup(2206));
                return;
            }
            // Pins whichever intent was chosen to the configured package before it is started.
            launchIntent.setPackage(this.config.packageName);
            // The URI intent keeps its own flags and only gains NEW_TASK. The action and launch
            // intents have all their flags replaced.
            if (useUriIntent) {
                // FLAG_ACTIVITY_NEW_TASK
                launchIntent.addFlags(268435456);
            } else {
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_REORDER_TO_FRONT
                launchIntent.setFlags(805437440);
            }
            // ActivityNotFoundException and any other failure from the start land in the outer
            // catch and are only logged.
            this.context.startActivity(launchIntent);
        } catch (Exception e) {
            HMSLog.e(StringTable.lookup(2201), StringTable.lookup(2207) + e.toString());
        }
    }
}
