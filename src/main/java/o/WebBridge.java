/*
 * Bridges a WebView and native code in both directions. The static helpers post work to the UI
 * thread of the Activity that owns the WebView. Each one loads a URL assembled from StringTable
 * entries: a fixed entry, the fields of a token activation input, or a script call carrying a
 * string and four booleans. In the other direction, JavaScript calls nativeBridgeCall with a
 * command name and a URL-encoded JSON array. The name picks one branch, which pulls arguments out
 * of the array and forwards them to the BridgeCallback given at construction. Debug builds log
 * each step at error level.
 */
package o;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.solrotro.android.application.GBApplication;
import com.solrotro.pfm.input.application.GTTokenActivationInput;
import com.solrotro.pfm.output.GTTokenActivationOutput;

import java.io.StringReader;
import java.net.URLDecoder;

import hooks.android.StringTable;

import org.json.JSONArray;

public final class WebBridge {

    // Assigned by the class initializer below
    public static final String TAG = null;
    /**
     * Set only by the constructor and may be null. Every dispatch branch and the outer catch test
     * it, so without a callback commands are still decoded but nothing is reported.
     */
    private BridgeCallback callback;

    static {
        // Runs once at class initialization, which completes before any static method or the
        // constructor of this class can execute, so every StringTable.get below comes after it.
        StringTable.init(WebBridge.class, 355);
    }

    /**
     * Receives commands decoded by nativeBridgeCall. onVisible is reached from two commands, with
     * false or true, and so is onMessage. onError is reported for unknown names and for failures
     * outside the per-command inner try blocks.
     */
    public interface BridgeCallback {
        void onSuccess();

        void onValue(String value);

        void onBooleanResult(boolean flag);

        void onNumber(long number);

        void onAlert(String title);

        void onWrite(String text);

        void onNotice(String number);

        void onTitle(String title);

        void onMessage(String message);

        void onError();

        void onClose();

        void onLink(String url);

        void setFlag(boolean show);

        void onLabel(LabelData label);

        void onName(NameData name);

        void onHide();

        void onText(String text);

        void onVisible(boolean show);

        void onReload();

        void onTokenActivated(GTTokenActivationOutput tokenOutput);

        void onClear();

        void onItem(ItemData item);

        void onInput(String input);

        void onKeyValue(String key, String value);
    }

    /**
     * The callback is kept as given; a null one is accepted and leaves nativeBridgeCall silent.
     */
    public WebBridge(BridgeCallback callback) {
        this.callback = callback;
    }


    /**
     * Returns true once the task has been handed to runOnUiThread, and false if anything before
     * that throws, such as the cast when the WebView's context is not an Activity. On the UI
     * thread itself runOnUiThread runs the task at once, so failures while building or loading the
     * URL are also caught and give false. From any other thread the task is queued and its
     * failures escape this try.
     */
    public static boolean loadTokenActivationPage(final WebView webView, final GTTokenActivationInput tokenInput) {
        try {
            if (GBApplication.isDebugBuild()) {
                // Debug tracing pattern used throughout: if the chosen message is empty, a second
                // table entry is logged in its place, and Log.e is used whatever the severity.
                Log.e(TAG, TextUtils.isEmpty(StringTable.get(15658)) ? StringTable.get(15659) : StringTable.get(15658));
            }
            ((Activity) webView.getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The fields of tokenInput are read here, when the UI thread runs the task,
                    // not when it was posted, so later changes to the same object are picked up.
                    // Ten values are appended as-is with no escaping, and a null field becomes the
                    // text null. The first eight are each followed by the same separator entry,
                    // while osType and androidId are followed by their own entries.
                    String url = new StringBuilder(StringTable.get(17985))
                            .append(tokenInput.encryptedPublicKey).append(StringTable.get(17986))
                            .append(tokenInput.remainder).append(StringTable.get(17986))
                            .append(tokenInput.deviceId).append(StringTable.get(17986))
                            .append(tokenInput.installId).append(StringTable.get(17986))
                            .append(tokenInput.deviceName).append(StringTable.get(17986))
                            .append(tokenInput.keyIndex).append(StringTable.get(17986))
                            .append(tokenInput.deviceModel).append(StringTable.get(17986))
                            .append(tokenInput.appPackageName).append(StringTable.get(17986))
                            .append(tokenInput.osType).append(StringTable.get(17987))
                            .append(tokenInput.androidId).append(StringTable.get(17988))
                            .toString();

                    if (GBApplication.isDebugBuild()) {
                        Log.e(TAG, TextUtils.isEmpty(new StringBuilder(StringTable.get(17989)).append(url).toString()) ? StringTable.get(17990) : new StringBuilder(StringTable.get(17989)).append(url).toString());
                    }

                    // WebView calls must happen on the UI thread, which is why the URL is both
                    // built and loaded inside the posted task.
                    webView.loadUrl(url);
                }
            });
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same contract as loadTokenActivationPage: true means the task was posted or already ran,
     * false means finding the Activity or posting threw.
     */
    public static boolean loadDefaultPage(final WebView webView) {
        try {
            if (GBApplication.isDebugBuild()) {
                Log.e(TAG, TextUtils.isEmpty(StringTable.get(15654)) ? StringTable.get(15655) : StringTable.get(15654));
            }
            ((Activity) webView.getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (GBApplication.isDebugBuild()) {
                        Log.e(TAG, TextUtils.isEmpty(StringTable.get(17746)) ? StringTable.get(17747) : StringTable.get(17746));
                    }
                    // The address is a single fixed table entry; nothing from the caller is mixed
                    // in.
                    String url = StringTable.get(17748);
                    webView.loadUrl(url);
                }
            });
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Identical in shape to loadDefaultPage and differs only in which table entries it logs and
     * loads. Changes to threading or error handling likely belong in both.
     */
    public static boolean loadFallbackPage(final WebView webView) {
        try {
            if (GBApplication.isDebugBuild()) {
                Log.e(TAG, TextUtils.isEmpty(StringTable.get(15656)) ? StringTable.get(15657) : StringTable.get(15656));
            }
            ((Activity) webView.getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (GBApplication.isDebugBuild()) {
                        Log.e(TAG, TextUtils.isEmpty(StringTable.get(17743)) ? StringTable.get(17744) : StringTable.get(17743));
                    }
                    String url = StringTable.get(17745);
                    webView.loadUrl(url);
                }
            });
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Unlike the loaders, this has no try block and returns nothing, so a context that is not an
     * Activity makes the cast throw straight to the caller. The script text and the booleans are
     * spliced into one string on the UI thread. The script goes in as-is, and a null script
     * appears as the text null.
     */
    public static void callJsFunction(final WebView webView, final boolean show, final String script, final boolean arg1, final boolean arg2, final boolean arg3) {
        if (GBApplication.isDebugBuild()) {
            Log.e(TAG, TextUtils.isEmpty(StringTable.get(15660)) ? StringTable.get(15661) : StringTable.get(15660));
        }
        ((Activity) webView.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Also serves below as the debug message logged when the assembled log line is
                // empty.
                String fallbackMessage = StringTable.get(17952);
                if (script != null) {
                    script.trim().equals(fallbackMessage);
                }
                // Order of pieces: prefix, show, separator, script, separator, then arg1, arg2 and
                // arg3 joined by bare commas, then a closing entry. With arguments true, false and
                // true, the text before the closing entry ends in true,false,true.
                String htmlScript = new StringBuilder(StringTable.get(17953)).append(show).append(StringTable.get(17954))
                        .append(script).append(StringTable.get(17955))
                        .append(arg1).append(',').append(arg2).append(',').append(arg3).append(StringTable.get(17956)).toString();
                String logMessage = new StringBuilder(StringTable.get(17957)).append(htmlScript).toString();
                if (GBApplication.isDebugBuild()) {
                    Log.e(TAG, !TextUtils.isEmpty(logMessage) ? logMessage : fallbackMessage);
                }
                // Both replacements run over the whole assembled string, fixed pieces and script
                // alike. They run in order, so text produced by the first can be matched again by
                // the second.
                webView.loadUrl(htmlScript
                        .replace(StringTable.get(17958), StringTable.get(17959))
                        .replace(StringTable.get(17960), StringTable.get(17961)));
            }
        });
    }

    /**
     * JavaScript reaches this method through the WebView on a background thread rather than the UI
     * thread, so the callbacks are invoked on that thread. Dispatch has two steps. The command
     * name selects an index, then the index decides how arguments are read from the decoded JSON
     * array and which callback receives them. Nothing is returned to JavaScript; failures show up
     * only as onError or as debug logs.
     */
    @JavascriptInterface
    public final void nativeBridgeCall(String message, String encodedMessage) {
        // Sentinel meaning no command matched. char's largest value lies outside the indexes 0 to
        // 23, so it falls to the default branch and onError.
        char c = 65535;
        try {
            if (GBApplication.isDebugBuild()) {
                Log.e(TAG, TextUtils.isEmpty(new StringBuilder().append(message).append(StringTable.get(15663)).append(encodedMessage).toString()) ? StringTable.get(15662) : new StringBuilder().append(message).append(StringTable.get(15663)).append(encodedMessage).toString());
            }
            // Decodes using the charset named by a table entry. A null encodedMessage, an
            // unsupported charset name or a malformed percent escape throws here, and the outer
            // catch turns it into onError.
            String decodedMessage = URLDecoder.decode(encodedMessage, StringTable.get(15664));
            // The comparison uses the raw, still-encoded argument, not decodedMessage. When it
            // matches one table entry, the decoded text is replaced by another fixed entry before
            // parsing.
            if (encodedMessage.equals(StringTable.get(15665))) {
                decodedMessage = StringTable.get(15666);
            }
            // The payload must be a JSON array even for commands that ignore it. Anything else
            // throws JSONException before dispatch, so the callback sees onError instead of the
            // command.
            JSONArray jsonMessageArray = new JSONArray(decodedMessage);

            // The hash code is matched first and equals then confirms the exact name, so a
            // different string with one of these hashes still leaves c at its sentinel. Each
            // confirmed name maps to a distinct index from 0 to 23 for the next switch; a null
            // message throws here and ends in onError.
            switch (message.hashCode()) {
                case -2083401605:
                    if (message.equals(StringTable.get(15690))) {
                        c = 0;
                        break;
                    }
                    break;
                case -2016236009:
                    if (message.equals(StringTable.get(15689))) {
                        c = 1;
                        break;
                    }
                    break;
                case -1910706218:
                    if (message.equals(StringTable.get(15688))) {
                        c = 2;
                        break;
                    }
                    break;
                case -1647446851:
                    if (message.equals(StringTable.get(15687))) {
                        c = 3;
                        break;
                    }
                    break;
                case -1507591281:
                    if (message.equals(StringTable.get(15686))) {
                        c = 4;
                        break;
                    }
                    break;
                case -1502178287:
                    if (message.equals(StringTable.get(15685))) {
                        c = 5;
                        break;
                    }
                    break;
                case -1211154614:
                    if (message.equals(StringTable.get(15684))) {
                        c = 6;
                        break;
                    }
                    break;
                case -909759673:
                    if (message.equals(StringTable.get(15683))) {
                        c = 7;
                        break;
                    }
                    break;
                case -796521611:
                    if (message.equals(StringTable.get(15682))) {
                        c = 8;
                        break;
                    }
                    break;
                case -712427170:
                    if (message.equals(StringTable.get(15681))) {
                        c = 9;
                        break;
                    }
                    break;
                case -588382707:
                    if (message.equals(StringTable.get(15680))) {
                        c = 10;
                        break;
                    }
                    break;
                case -309729168:
                    if (message.equals(StringTable.get(15679))) {
                        c = 11;
                        break;
                    }
                    break;
                case -219781617:
                    if (message.equals(StringTable.get(15678))) {
                        c = 12;
                        break;
                    }
                    break;
                case -168643629:
                    if (message.equals(StringTable.get(15677))) {
                        c = 13;
                        break;
                    }
                    break;
                case -147357492:
                    if (message.equals(StringTable.get(15676))) {
                        c = 14;
                        break;
                    }
                    break;
                case -115368297:
                    if (message.equals(StringTable.get(15675))) {
                        c = 15;
                        break;
                    }
                    break;
                case 262129924:
                    if (message.equals(StringTable.get(15674))) {
                        c = 16;
                        break;
                    }
                    break;
                case 318946024:
                    if (message.equals(StringTable.get(15673))) {
                        c = 17;
                        break;
                    }
                    break;
                case 515893455:
                    if (message.equals(StringTable.get(15672))) {
                        c = 18;
                        break;
                    }
                    break;
                case 593350523:
                    if (message.equals(StringTable.get(15671))) {
                        c = 19;
                        break;
                    }
                    break;
                case 639239703:
                    if (message.equals(StringTable.get(15670))) {
                        c = 20;
                        break;
                    }
                    break;
                case 724472706:
                    if (message.equals(StringTable.get(15669))) {
                        c = 21;
                        break;
                    }
                    break;
                case 737587716:
                    if (message.equals(StringTable.get(15668))) {
                        c = 22;
                        break;
                    }
                    break;
                case 1883172485:
                    if (message.equals(StringTable.get(15667))) {
                        c = 23;
                        break;
                    }
                    break;
            }
            // Most branches read element 0 of the array. Outside the inner try blocks, a missing
            // element, a non-object element or a missing key throws to the outer catch and yields
            // onError. Inside them (indexes 5, 7, 11, 16 and 21), failures are only logged in
            // debug builds and the callback hears nothing.
            switch (c) {
                case 0: {
                    // Parsing happens before the callback check, so a malformed object still
                    // throws into the outer catch. Element 0's text goes to Gson. A JSON null
                    // element gives the text null, which Gson turns into a null NameData that is
                    // passed on. Primitives.wrap leaves a non-primitive class unchanged, so the
                    // cast accepts NameData or null.
                    com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
                    String nameJson = jsonMessageArray.get(0).toString();
                    Object parsedName = nameJson != null ? gson.fromJson(new StringReader(nameJson), NameData.class) : null;
                    NameData name = (NameData) com.google.gson.internal.Primitives.wrap(NameData.class).cast(parsedName);
                    if (callback != null) {
                        callback.onName(name);
                        if (GBApplication.isDebugBuild()) {
                            Log.e(TAG, TextUtils.isEmpty(StringTable.get(15727)) ? StringTable.get(15662) : StringTable.get(15727));
                        }
                        return;
                    }
                    return;
                }
                case 1:
                    if (callback != null) {
                        callback.onSuccess();
                        if (GBApplication.isDebugBuild()) {
                            Log.e(TAG, TextUtils.isEmpty(StringTable.get(15726)) ? StringTable.get(15662) : StringTable.get(15726));
                            return;
                        }
                        return;
                    }
                    return;
                case 2:
                    if (callback != null) {
                        // The parameter message is reused to hold the extracted value, so from
                        // here on it no longer holds the command name.
                        message = jsonMessageArray.getJSONObject(0).getString(StringTable.get(15724));
                        callback.onAlert(message);
                        if (GBApplication.isDebugBuild()) {
                            Log.e(TAG, TextUtils.isEmpty(StringTable.get(15725)) ? StringTable.get(15662) : StringTable.get(15725));
                            return;
                        }
                        return;
                    }
                    return;
                case 3:
                    if (callback != null) {
                        message = jsonMessageArray.getJSONObject(0).getString(StringTable.get(15722));
                        callback.onLink(message);
                        if (GBApplication.isDebugBuild()) {
                            Log.e(TAG, TextUtils.isEmpty(StringTable.get(15723)) ? StringTable.get(15662) : StringTable.get(15723));
                            return;
                        }
                        return;
                    }
                    return;
                case 4: {
                    // Same decoding steps as index 0, producing a LabelData that may be null for a
                    // JSON null element.
                    com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
                    String labelJson = jsonMessageArray.get(0).toString();
                    Object parsedLabel = labelJson != null ? gson.fromJson(new StringReader(labelJson), LabelData.class) : null;
                    LabelData label = (LabelData) com.google.gson.internal.Primitives.wrap(LabelData.class).cast(parsedLabel);
                    if (callback != null) {
                        callback.onLabel(label);
                        if (GBApplication.isDebugBuild()) {
                            Log.e(TAG, TextUtils.isEmpty(StringTable.get(15721)) ? StringTable.get(15662) : StringTable.get(15721));
                            return;
                        }
                        return;
                    }
                    return;
                }
                case 5:
                    if (callback != null) {
                        try {
                            // The element's text must be a whole number in long range. 42, or the
                            // JSON string "42" whose text has no quotes, gives 42. 4.5, a word, or
                            // anything past 9223372036854775807 throws NumberFormatException,
                            // which the inner catch only logs; an exception from onNumber is
                            // swallowed the same way.
                            long number = Long.parseLong(jsonMessageArray.get(0).toString());
                            callback.onNumber(number);
                            if (GBApplication.isDebugBuild()) {
                                Log.e(TAG, TextUtils.isEmpty(new StringBuilder(StringTable.get(15719)).append(number).append(StringTable.get(15692)).toString()) ? StringTable.get(15662) : new StringBuilder(StringTable.get(15719)).append(number).append(StringTable.get(15692)).toString());
                                return;
                            }
                            return;
                        } catch (Exception exception) {
                            if (GBApplication.isDebugBuild()) {
                                Log.e(TAG, TextUtils.isEmpty(new StringBuilder(StringTable.get(15720)).append(exception).toString()) ? StringTable.get(15662) : new StringBuilder(StringTable.get(15720)).append(exception).toString());
                                return;
                            }
                            return;
                        }
                    }
                    return;
                case 6:
                    if (callback != null) {
                        // Both values come from the same object in element 0 under two different
                        // table keys. onKeyValue runs only after both reads succeed; if either key
                        // is absent, the outer catch reports onError.
                        message = jsonMessageArray.getJSONObject(0).getString(StringTable.get(15716));
                        String value = jsonMessageArray.getJSONObject(0).getString(StringTable.get(15717));
                        callback.onKeyValue(message, value);
                        if (GBApplication.isDebugBuild()) {
                            Log.e(TAG, TextUtils.isEmpty(StringTable.get(15718)) ? StringTable.get(15662) : StringTable.get(15718));
                            return;
                        }
                        return;
                    }
                    return;
                case 7:
                    if (callback != null) {
                        // Only the onClose call sits inside this try, so an exception thrown by
                        // the callback itself is swallowed, logged in debug builds, and never
                        // turned into onError.
                        try {
                            callback.onClose();
                            return;
                        } catch (Exception exception) {
                            if (GBApplication.isDebugBuild()) {
                                Log.e(TAG, TextUtils.isEmpty(new StringBuilder(StringTable.get(15715)).append(exception).toString()) ? StringTable.get(15662) : new StringBuilder(StringTable.get(15715)).append(exception).toString());
                                return;
                            }
                            return;
                        }
                    }
                    return;
                case 8:
                    if (callback != null) {
                        // Ignores the payload apart from having required it to parse as an array.
                        // It shares its debug message entry with index 22.
                        callback.onClear();
                        if (GBApplication.isDebugBuild()) {
                            Log.e(TAG, TextUtils.isEmpty(StringTable.get(15691)) ? StringTable.get(15662) : StringTable.get(15691));
                            return;
                        }
                        return;
                    }
                    return;
                case 9: {
                    com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
                    // Same Gson steps as index 0, yielding the GTTokenActivationOutput that
                    // onTokenActivated receives, possibly null for a JSON null element. A
                    // malformed object throws before the callback check and ends as onError.
                    String outputJson = jsonMessageArray.get(0).toString();
                    Object parsedOutput = outputJson != null ? gson.fromJson(new StringReader(outputJson), GTTokenActivationOutput.class) : null;
                    GTTokenActivationOutput tokenOutput = (GTTokenActivationOutput) com.google.gson.internal.Primitives.wrap(GTTokenActivationOutput.class)
                            .cast(parsedOutput);
                    if (callback != null) {
                        callback.onTokenActivated(tokenOutput);
                        if (GBApplication.isDebugBuild()) {
                            Log.e(TAG, TextUtils.isEmpty(StringTable.get(15714)) ? StringTable.get(15662) : StringTable.get(15714));
                            return;
                        }
                        return;
                    }
                    return;
                }
                case 10:
                    if (callback != null) {
                        // Indexes 10 and 17 share onVisible and differ only in the constant
                        // passed, false here and true there; neither reads the array.
                        callback.onVisible(false);
                        if (GBApplication.isDebugBuild()) {
                            Log.e(TAG, TextUtils.isEmpty(StringTable.get(15713)) ? StringTable.get(15662) : StringTable.get(15713));
                            return;
                        }
                        return;
                    }
                    return;
                case 11:
                    if (callback != null) {
                        try {
                            // Passes the element's raw text: a JSON string arrives without quotes,
                            // and an object or array arrives as its JSON text. An empty array
                            // makes get(0) throw, which the inner catch only logs without calling
                            // onError.
                            message = jsonMessageArray.get(0).toString();
                            callback.onMessage(message);
                            if (GBApplication.isDebugBuild()) {
                                Log.e(TAG, TextUtils.isEmpty(new StringBuilder(StringTable.get(15711)).append(message).append(StringTable.get(15692)).toString()) ? StringTable.get(15662) : new StringBuilder(StringTable.get(15711)).append(message).append(StringTable.get(15692)).toString());
                                return;
                            }
                            return;
                        } catch (Exception exception) {
                            if (GBApplication.isDebugBuild()) {
                                Log.e(TAG, TextUtils.isEmpty(new StringBuilder(StringTable.get(15712)).append(exception).toString()) ? StringTable.get(15662) : new StringBuilder(StringTable.get(15712)).append(exception).toString());
                                return;
                            }
                            return;
                        }
                    }
                    return;
                case 12:
                    if (callback != null) {
                        // Like indexes 2, 3, 13, 14, 18 and 23, this reads one string field from
                        // the object in element 0 under its own table key. A non-object element or
                        // a missing key gives onError.
                        message = jsonMessageArray.getJSONObject(0).getString(StringTable.get(15709));
                        callback.onWrite(message);
                        if (GBApplication.isDebugBuild()) {
                            Log.e(TAG, TextUtils.isEmpty(StringTable.get(15710)) ? StringTable.get(15662) : StringTable.get(15710));
                            return;
                        }
                        return;
                    }
                    return;
                case 13:
                    if (callback != null) {
                        message = jsonMessageArray.getJSONObject(0).getString(StringTable.get(15707));
                        callback.onNotice(message);
                        if (GBApplication.isDebugBuild()) {
                            Log.e(TAG, TextUtils.isEmpty(StringTable.get(15708)) ? StringTable.get(15662) : StringTable.get(15708));
                            return;
                        }
                        return;
                    }
                    return;
                case 14:
                    if (callback != null) {
                        message = jsonMessageArray.getJSONObject(0).getString(StringTable.get(15705));
                        callback.onTitle(message);
                        if (GBApplication.isDebugBuild()) {
                            Log.e(TAG, TextUtils.isEmpty(StringTable.get(15706)) ? StringTable.get(15662) : StringTable.get(15706));
                            return;
                        }
                        return;
                    }
                    return;
                case 15:
                    if (callback != null) {
                        callback.onHide();
                        if (GBApplication.isDebugBuild()) {
                            Log.e(TAG, TextUtils.isEmpty(StringTable.get(15704)) ? StringTable.get(15662) : StringTable.get(15704));
                            return;
                        }
                        return;
                    }
                    return;
                case 16:
                    if (callback != null) {
                        try {
                            // Boolean.parseBoolean never throws: only text equal to true, ignoring
                            // case, gives true. A JSON true and the strings "true" and "TRUE" all
                            // give true, while 1, yes or an object give false. The inner catch
                            // therefore only sees an empty array or an exception from the
                            // callback.
                            boolean flag = Boolean.parseBoolean(jsonMessageArray.get(0).toString());
                            callback.onBooleanResult(flag);
                            if (GBApplication.isDebugBuild()) {
                                Log.e(TAG, TextUtils.isEmpty(new StringBuilder(StringTable.get(15702)).append(flag).append(StringTable.get(15692)).toString()) ? StringTable.get(15662) : new StringBuilder(StringTable.get(15702)).append(flag).append(StringTable.get(15692)).toString());
                                return;
                            }
                            return;
                        } catch (Exception exception) {
                            if (GBApplication.isDebugBuild()) {
                                Log.e(TAG, TextUtils.isEmpty(new StringBuilder(StringTable.get(15703)).append(exception).toString()) ? StringTable.get(15662) : new StringBuilder(StringTable.get(15703)).append(exception).toString());
                                return;
                            }
                            return;
                        }
                    }
                    return;
                case 17:
                    if (callback != null) {
                        callback.onVisible(true);
                        if (GBApplication.isDebugBuild()) {
                            Log.e(TAG, TextUtils.isEmpty(StringTable.get(15701)) ? StringTable.get(15662) : StringTable.get(15701));
                            return;
                        }
                        return;
                    }
                    return;
                case 18:
                    if (callback != null) {
                        message = jsonMessageArray.getJSONObject(0).getString(StringTable.get(15699));
                        callback.onText(message);
                        if (GBApplication.isDebugBuild()) {
                            Log.e(TAG, TextUtils.isEmpty(StringTable.get(15700)) ? StringTable.get(15662) : StringTable.get(15700));
                            return;
                        }
                        return;
                    }
                    return;
                case 19:
                    if (callback != null) {
                        // Same raw-text rule as index 11 but outside any inner try, so an empty
                        // array here yields onError.
                        message = jsonMessageArray.get(0).toString();
                        callback.onInput(message);
                        if (GBApplication.isDebugBuild()) {
                            Log.e(TAG, TextUtils.isEmpty(StringTable.get(15698)) ? StringTable.get(15662) : StringTable.get(15698));
                            return;
                        }
                        return;
                    }
                    return;
                case 20:
                    if (callback != null) {
                        callback.onReload();
                        if (GBApplication.isDebugBuild()) {
                            Log.e(TAG, TextUtils.isEmpty(StringTable.get(15697)) ? StringTable.get(15662) : StringTable.get(15697));
                            return;
                        }
                        return;
                    }
                    return;
                case 21:
                    if (callback != null) {
                        try {
                            // The Gson decode into ItemData and the callback both sit inside the
                            // inner try. Unlike indexes 0, 4 and 9, a malformed item is therefore
                            // only logged and never reported as onError, and decoding starts only
                            // after the callback check.
                            message = jsonMessageArray.get(0).toString();
                            com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
                            Object parsedItem = message != null ? gson.fromJson(new StringReader(message), ItemData.class) : null;
                            callback.onItem((ItemData) com.google.gson.internal.Primitives.wrap(ItemData.class).cast(parsedItem));
                            if (GBApplication.isDebugBuild()) {
                                Log.e(TAG, TextUtils.isEmpty(new StringBuilder(StringTable.get(15695)).append(message).append(StringTable.get(15692)).toString()) ? StringTable.get(15662) : new StringBuilder(StringTable.get(15695)).append(message).append(StringTable.get(15692)).toString());
                                return;
                            }
                            return;
                        } catch (Exception exception) {
                            if (GBApplication.isDebugBuild()) {
                                Log.e(TAG, TextUtils.isEmpty(new StringBuilder(StringTable.get(15696)).append(exception).toString()) ? StringTable.get(15662) : new StringBuilder(StringTable.get(15696)).append(exception).toString());
                                return;
                            }
                            return;
                        }
                    }
                    return;
                case 22:
                    if (callback != null) {
                        com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
                        // Decodes element 0 as a MessageData and forwards only its message field,
                        // so onMessage gets either this field or, through index 11, the raw
                        // element text. A JSON null element makes input null; reading its field
                        // then throws into the outer catch and gives onError.
                        String inputJson = jsonMessageArray.get(0).toString();
                        Object parsedInput = inputJson != null ? gson.fromJson(new StringReader(inputJson), MessageData.class) : null;
                        MessageData input = (MessageData) com.google.gson.internal.Primitives.wrap(MessageData.class).cast(parsedInput);
                        callback.onMessage(input.message);
                        if (GBApplication.isDebugBuild()) {
                            Log.e(TAG, TextUtils.isEmpty(StringTable.get(15691)) ? StringTable.get(15662) : StringTable.get(15691));
                            return;
                        }
                        return;
                    }
                    return;
                case 23:
                    if (callback != null) {
                        message = jsonMessageArray.getJSONObject(0).getString(StringTable.get(15693));
                        callback.onValue(message);
                        if (GBApplication.isDebugBuild()) {
                            Log.e(TAG, TextUtils.isEmpty(StringTable.get(15694)) ? StringTable.get(15662) : StringTable.get(15694));
                            return;
                        }
                        return;
                    }
                    return;
                // Reached with c still at its sentinel: no known command matched, even though the
                // payload decoded and parsed.
                default:
                    if (callback != null) {
                        callback.onError();
                        return;
                    }
                    return;
            }
        } catch (Exception exception) {
            // Catches failures from decoding, parsing and any branch without its own try. onError
            // is reported first, the exception is logged only in debug builds, and nothing is
            // rethrown to the JavaScript caller.
            if (callback != null) {
                callback.onError();
                if (GBApplication.isDebugBuild()) {
                    Log.e(TAG, TextUtils.isEmpty(new StringBuilder(StringTable.get(15728)).append(exception).toString()) ? StringTable.get(15662) : new StringBuilder(StringTable.get(15728)).append(exception).toString());
                }
            }
        }
    }

}
