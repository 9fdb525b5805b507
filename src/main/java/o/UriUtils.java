/*
 * Turns Android Uris into path strings and query maps, with every literal taken from StringTable.
 * uriToPath rewrites host and path by comparing them with fixed table entries; parseQueryParams
 * and parseQueryMap split the query into pairs, URL-decode both sides and drop pairs matching the
 * table's skip entry. parseQueryParams returns null when no pair qualifies, parseQueryMap an empty
 * map, and both return null when decoding throws.
 */
package o;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.solrotro.android.application.GBApplication;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import hooks.android.StringTable;

public final class UriUtils {

    // value supplied through StringTable.init in the static block
    private static final String TAG = null;

    static {
        StringTable.init(UriUtils.class, 108);
    }

    /**
     * A null uri gives null; otherwise host and path must both be non-empty, the first matching
     * rule wins, and a path matching none is returned unchanged.
     */
    public static String uriToPath(Uri uri, boolean isSchemeValid) {
        String path = null;
        if (uri != null) {
            String prefix = StringTable.get(6136);
            String separator = StringTable.get(6137);
            if (isSchemeValid) {
                if (!TextUtils.isEmpty(uri.getHost()) && !TextUtils.isEmpty(uri.getPath())) {
                    String finalPath = uri.getPath();
                    if (StringTable.get(6138).equals(finalPath)) {
                        // Takes the fifth piece of the whole Uri string; fewer pieces throw
                        // ArrayIndexOutOfBoundsException to the caller.
                        finalPath = prefix + uri.toString().split(separator)[4];
                    } else if (StringTable.get(6139).equals(finalPath)) {
                        finalPath = prefix;
                    } else if (finalPath.startsWith(StringTable.get(6140))) {
                        // substring(4) drops the first four characters whatever the matched
                        // prefix, so /abcdef becomes def.
                        finalPath = prefix + finalPath.substring(4, finalPath.length());
                    } else if (finalPath.startsWith(StringTable.get(6141))) {
                        finalPath = StringTable.get(6142) + finalPath.substring(4, finalPath.length());
                    } else if (finalPath.startsWith(StringTable.get(6143))) {
                        finalPath = StringTable.get(6144) + finalPath.substring(4, finalPath.length());
                    }
                    path = finalPath;
                }
            } else {
                if (!TextUtils.isEmpty(uri.getHost()) && !TextUtils.isEmpty(uri.getPath())) {
                    if (StringTable.get(6145).equals(uri.getPath())) {
                        // Takes the fourth piece of the whole Uri string; fewer pieces throw to
                        // the caller.
                        path = prefix + uri.toString().split(separator)[3];
                    } else {
                        path = uri.getHost() + separator + uri.getPath();
                    }
                }
                // Covers a set host with an empty or null path, giving host and separator followed
                // by nothing or the text null.
                if (TextUtils.isEmpty(path) && !TextUtils.isEmpty(uri.getHost())) {

                    path = uri.getHost() + separator + uri.getPath();
                }
            }
        }
        return path;
    }

    public static HashMap<String, String> parseQueryParams(Uri uri) {
        String encoding = StringTable.get(6146);
        HashMap<String, String> params = null;
        if (uri != null && uri.getQuery() != null) {
            if (!uri.getQuery().trim().equals(StringTable.get(6147))) {
                String[] queryArray = uri.getQuery().split(StringTable.get(6148));
                for (int index = 0; index < queryArray.length; index++) {
                    String group = queryArray[index];
                    String paramSplit = StringTable.get(6149);
                    // split takes a regular expression and drops trailing empty pieces, so a pair
                    // with nothing after the separator has one piece and is skipped, as is a pair
                    // with four or more pieces.
                    String[] keyValue = group.split(paramSplit);
                    if (keyValue != null && (
                        keyValue.length == 2 || keyValue.length == 3)) {
                        String key = keyValue[0];
                        String value = keyValue[1];
                        if (keyValue.length == 3) {
                            // Three pieces are rejoined so one separator inside the value
                            // survives: key, v1, v2 gives v1, the separator, then v2.
                            value = keyValue[1] + paramSplit + keyValue[2];
                        }
                        // Key and value are checked against entry 6147 both before and after
                        // decoding, so a pair that decodes to that entry is skipped too.
                        if (key != null && !key.trim().equals(StringTable.get(6147))) {
                            if (value != null && !value.trim().equals(StringTable.get(6147))) {
                                try {
                                    key = URLDecoder.decode(key, encoding);
                                    value = URLDecoder.decode(value, encoding);
                                    if (key != null && !key.trim().equals(StringTable.get(6147))) {
                                        if (value != null && !value.trim()
                                            .equals(StringTable.get(6147))) {
                                            if (params == null) {
                                                params = new HashMap();
                                            }
                                            // A duplicate key overwrites, so the last occurrence
                                            // wins.
                                            params.put(key, value);
                                        }
                                    }
                                } catch (Exception ex) {
                                    if (GBApplication.isLoggingEnabled()) {
                                        String message = StringTable.get(6150) + ex;
                                        Log.e(TAG, message == null || message.isEmpty()
                                            ? StringTable.get(6147) : message);
                                    }
                                    // A bad escape or unknown charset makes URLDecoder throw, and
                                    // pairs already collected are discarded.
                                    return null;
                                }
                            }
                        }
                    }
                }
            }
        }
        return params;
    }

    public static Map<String, String> parseQueryMap(Uri uri) {
        HashMap<String, String> params = new HashMap<String, String>();
        if (uri != null && uri.getQuery() != null) {
            if (!uri.getQuery().trim().equals(StringTable.get(6151))) {
                String[] queryArray = uri.getQuery().split(StringTable.get(6152));
                for (String pair : queryArray) {
                    int idx = pair.indexOf(StringTable.get(6153));
                    // A pair without the separator has no value and is skipped, like a blank value.
                    if (idx < 0) {
                        continue;
                    }
                    // Splits at the first separator only, so later ones stay in the value; true
                    // means decoding failed and the whole result is dropped.
                    if (putDecodedParam(params, pair.substring(0, idx), pair.substring(idx + 1))) {
                        return null;
                    }
                }
            }
        }
        return params;
    }

    /**
     * Returns true only when URLDecoder throws; skipped pairs and successful puts both return
     * false.
     */
    private static boolean putDecodedParam(HashMap<String, String> params, String key, String value) {
        String encoding = StringTable.get(6133);
        if ((key != null && !key.trim().equals(StringTable.get(6134)))) {
            if (value != null && !value.trim().equals(StringTable.get(6134))) {
                try {
                    key = URLDecoder.decode(key, encoding);
                    value = URLDecoder.decode(value, encoding);
                    if (key != null && !key.trim().equals(StringTable.get(6134))) {
                        if (value != null && !value.trim()
                            .equals(StringTable.get(6134))) {
                            params.put(key, value);
                        }
                    }
                } catch (Exception ex) {
                    if (GBApplication.isLoggingEnabled()) {
                        String message = StringTable.get(6135) + ex;
                        Log.e(TAG, message == null || message.isEmpty() ? StringTable.get(6134) : message);
                    }
                    return true;
                }

            }
        }
        return false;
    }
}
