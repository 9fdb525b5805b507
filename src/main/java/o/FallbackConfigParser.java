package o;

import android.content.Context;

import hooks.android.StringTable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parser of the bundled fallback address config, in the old format: it records the service names
 * of the config's session array.
 */
public final class FallbackConfigParser extends AbstractGrsParser {

    public FallbackConfigParser(Context context) {
        this.parsed = checkConfig(StringTable.lookup(27625), context) == 0;
    }

    @Override
    public final int parseService(String jsonStr) {
        return parseJson(jsonStr);
    }

    @Override
    public final int parseApp(String jsonStr) {
        try {
            new JSONObject(jsonStr);
            return 0;
        } catch (JSONException e) {
            return -1;
        }
    }

    @Override
    public final int parseCountry(String json) {
        return 0;
    }
}
