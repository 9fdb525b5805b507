/*
 * Static helpers for URLs and connectivity. parseQueryParams splits a URL's query into a key-value
 * map, substringBefore cuts a string at a fixed marker, and checkConnection shows an error popup
 * when the device is offline. The first two catch every exception, log it only when GBApplication
 * reports logging enabled, and fall back to null or to the input.
 */
package o;

import android.text.TextUtils;
import android.util.Log;

import com.solrotro.android.application.GBApplication;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.garantibank.cepsubesiro.R;

import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import hooks.android.StringTable;

public abstract class CodedOutputStreamOutOfSpaceException {

    private static final String logTag = null;

    static {
        StringTable.init(CodedOutputStreamOutOfSpaceException.class, 202);
    }

    public static Map<String, String> parseQueryParams(String uri) {
        try {
            URL url = new URL(uri);
            Map<String, String> map = new HashMap<>();
            String query = url.getQuery();
            // A key is URL-decoded only when the separator appears after the first character;
            // otherwise the whole raw parameter is the key. A key with nothing after the separator
            // maps to null, and a repeated key keeps its last value.
            for (String param : query.split(StringTable.get(19477))) {
                int idx = param.indexOf(StringTable.get(19478));
                String key = (idx > 0 ? URLDecoder.decode(param.substring(0, idx),
                                                          StringTable.get(19479)) : param);
                String value = null;
                if ((idx > 0) && (param.length() > idx + 1)) {
                    value = URLDecoder.decode(param.substring(idx + 1), StringTable.get(19479));
                }

                map.put(key, value);
            }

            return map;
        } catch (Exception e) {
            if (GBApplication.isLoggingEnabled())
                Log.e(logTag,
                      TextUtils.isEmpty(StringTable.get(19480) + uri + StringTable.get(19481) +
                                        e) ? StringTable.get(19482) :
                              StringTable.get(19480) + uri + StringTable.get(19481) + e);
        }
        return null;
    }

    public static String substringBefore(String str) {
        try {
            // Without the marker, indexOf gives -1 and substring throws, so the catch returns str
            // unchanged. A null str also lands there, and null is returned.
            return str.substring(0, str.indexOf(StringTable.get(19484)));
        } catch (Exception e) {
            if (GBApplication.isLoggingEnabled()) {
                Log.e(logTag, TextUtils.isEmpty(StringTable.get(19485) + str
                                                + StringTable.get(19486) + e) ?
                              StringTable.get(19487) :
                              StringTable.get(19485) + str + StringTable.get(19486) + e);
            }
            return str;
        }
    }

    public static boolean checkConnection(BaseActivity activity) {
        // When offline, the popup shows a fixed error id, the common error type and the
        // connection-settings message, and the method returns false.
        if (!NetworkUtils.isConnected(activity)) {
            ErrorOutput errorOutput = new ErrorOutput();
            errorOutput.setErrorID(StringTable.get(19483));
            errorOutput.setErrorType(ErrorOutput.ErrorType.COMMON_ERROR);
            errorOutput.exceptionInfo =
                    activity.getResources().getString(R.string.err_msg_check_connection_settings);
            activity.showErrorPopup(errorOutput, BaseActivity.ERRORPOPUPCLOSETYPE.DISMISS, null);
            return false;
        }
        return true;
    }
}
