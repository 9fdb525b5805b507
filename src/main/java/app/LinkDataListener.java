/*
 * Pulls one link parameter out of data passed to a config listener. It reads a value under one
 * key, or under a key of a nested map when the first is absent. If that value is a String, it is
 * parsed as a URI and one query parameter is taken from it. A non-null parameter is saved through
 * LinkParameterStore with the held context.
 */
package app;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

import hooks.android.StringTable;
import o.ConfigTree;

public final class LinkDataListener implements ConfigTree.Listener {
    private final Context context;

    public LinkDataListener(Context context) {
        this.context = context;
    }

    @Override 
    public final void onData(Map<String, Object> variableMap) {
        Object extras = variableMap.get(StringTable.get(13442));
        if (extras == null) {
            Object referrer = variableMap.get(StringTable.get(13443));
            if (referrer != null && (referrer instanceof Map)) {
                // Used only when the top-level value is missing and the nested entry is a Map.
                extras = ((Map) referrer).get(StringTable.get(13444));
            }
        }
        // Values of any other type are ignored.
        if (extras != null && (extras instanceof String)) {
            String referrerUrl = Uri.parse((String) extras).getQueryParameter(StringTable.get(13445));
            if (referrerUrl != null) {
                LinkParameterStore.save(this.context, referrerUrl);
            }
        }
    }
}
