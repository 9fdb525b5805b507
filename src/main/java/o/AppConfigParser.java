package o;

import android.content.Context;
import android.text.TextUtils;

import hooks.android.StringTable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parser of the app's own address config, in the new format: country rules come from the rule
 * files that loadRules reads, services from the config's session array. The session id is the
 * app's config name. Built without arguments it has parsed nothing.
 */
public final class AppConfigParser extends AbstractGrsParser {
    private String appName;

    public AppConfigParser() {
    }

    public AppConfigParser(Context context, String appName) {
        this.appName = appName;
        this.ready = true;
        // With no app name the listed default app config file is read.
        String file = TextUtils.isEmpty(appName) ? StringTable.lookup(27624) : appName;
        this.parsed = checkConfig(file, context) == 0;
    }

    @Override
    public final int parseService(String jsonStr) {
        return parseJson(jsonStr);
    }

    @Override
    public final int parseApp(String jsonStr) {
        try {
            new JSONObject(jsonStr);
        } catch (JSONException e) {
            return -1;
        }
        if (sessionRegistry == null) {
            sessionRegistry = new SessionRegistry();
        }
        sessionRegistry.sessionId = appName;
        return 0;
    }

    @Override
    public final int parseCountry(String json) {
        // The country rules stand in the rule files, not in the app config.
        return 0;
    }
}
