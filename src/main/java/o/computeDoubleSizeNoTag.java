/*
 * Answers path lookups against a JSON object parsed from a stream; computeBoolSizeNoTag uses it as
 * its source when a stream provider is set. The second constructor also looks for a named entry in
 * an array inside the parsed document. Depending on a number that valueOf reads from the document
 * itself, it copies one field of that entry into a sub-object, or merges all the entry's fields
 * into the root through putRecursive.
 */
package o;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Iterator;

import hooks.android.StringTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class computeDoubleSizeNoTag implements ClsFileOutputStream1 {
    /**
     * Never null, because parse falls back to an empty object.
     */
    private final JSONObject json;

    @Override
    public final String valueOf(String path, String defaultValue) {
        String separator = StringTable.get(20807);
        // A trailing separator returns the default, because String.split drops trailing empty
        // segments and treats the separator as a regular expression.
        if (path.endsWith(separator)) {
            return defaultValue;
        }
        String[] split = path.split(separator);
        try {
            JSONObject jSONObject = this.json;
            // Segment 0 is skipped; middle segments walk nested objects and the last one names the
            // value. For example, segments [p, a, b] return the value at a then b, via toString. A
            // path with only one segment returns the default.
            for (int i = 1; i < split.length; i++) {
                if (i == split.length - 1) {
                    return jSONObject.get(split[i]).toString();
                }
                jSONObject = jSONObject.getJSONObject(split[i]);
            }
        } catch (JSONException e) {
            StringBuilder stringBuilder = new StringBuilder(StringTable.get(20808));
            stringBuilder.append(path);
            Log.w(StringTable.get(20809), stringBuilder.toString());
        }
        return defaultValue;
    }

    computeDoubleSizeNoTag(InputStream inputStream) {
        this.json = parse(inputStream);
    }

    computeDoubleSizeNoTag(InputStream inputStream, String name) {
        String copiedKey = StringTable.get(20790);
        String tag = StringTable.get(20791);
        this.json = parse(inputStream);
        JSONArray jSONArray;
        try {
            jSONArray = this.json.getJSONArray(StringTable.get(20792));
        } catch (JSONException e) {
            Log.d(tag, StringTable.get(20801));
            // Without the array, the parsed document is kept unchanged.
            return;
        }
        String nameKey = StringTable.get(20793);
        try {
            JSONObject match = null;
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject candidate = jSONArray.getJSONObject(i);
                if (candidate.getString(nameKey).equals(name)) {
                    match = candidate;
                    break;
                }
            }
            if (match != null) {
                // This reads from the document already parsed, so the number comes from the stream
                // itself; an unparsable number leaves the table constant in place.
                String numberText = valueOf(StringTable.get(20794), StringTable.get(20795));
                BigDecimal bigDecimal = new BigDecimal(StringTable.get(20796));
                try {
                    bigDecimal = BigDecimal.valueOf(Double.parseDouble(numberText));
                } catch (NumberFormatException e) {
                    Log.d(tag, StringTable.get(20797));
                }
                // BigDecimal.compareTo ignores scale, so 1 and 1.0 compare equal here where equals
                // would not.
                if (bigDecimal.compareTo(new BigDecimal(StringTable.get(20798))) == 0) {
                    this.json.getJSONObject(StringTable.get(20799)).put(copiedKey, match.getString(copiedKey));
                } else if (bigDecimal.compareTo(new BigDecimal(StringTable.get(20800))) >= 0) {
                    Iterator keys = match.keys();
                    while (keys.hasNext()) {
                        String key = (String) keys.next();
                        if (!nameKey.equals(key)) {
                            // The name field is left out, and every other field overwrites or
                            // merges into the root. A JSONException partway through stops the
                            // merge and keeps the fields already applied.
                            putRecursive(key, match.get(key), this.json);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            Log.d(tag, StringTable.get(20801));
        }
    }

    private void putRecursive(String key, Object obj, JSONObject root) throws JSONException {
        if (key != null && obj != null && root != null) {
            // A nested object merges into the existing object under the same key in root, and
            // root.getJSONObject throws if that key is missing or not an object. Other values,
            // arrays included, replace what was there. Null arguments are ignored.
            if (obj instanceof JSONObject) {
                JSONObject jSONObject = (JSONObject) obj;
                Iterator keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String str = (String) keys.next();
                    putRecursive(str, jSONObject.get(str), root.getJSONObject(key));
                }
                return;
            }
            root.put(key, obj);
        }
    }

    private static JSONObject parse(InputStream inputStream) {
        // A null stream, a read error or invalid JSON gives an empty object; both kinds of error
        // are logged.
        if (inputStream != null) {
            String message;
            try {
                return new JSONObject(ClsFileOutputStream.readStream(inputStream, StringTable.get(20802)));
            } catch (IOException e) {
                message = StringTable.get(20804);
            } catch (JSONException e2) {
                message = StringTable.get(20803);
            }
            Log.e(StringTable.get(20805), message);
        }
        return new JSONObject();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(StringTable.get(20806));
        // Shows only the hash of the JSON text, not its contents.
        stringBuilder.append(this.json.toString().hashCode());
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
