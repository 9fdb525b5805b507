/*
 * Holds one push message. The constructor only decodes the raw JSON and key bytes with
 * TextEncoding.charset. parse must run before the fields reflect the message, because until then
 * most strings hold the StringTable.lookup(17863) default and code holds the STYLE_DEFAULT
 * ordinal. parse reads a root object and a required body object, then an optional nested message
 * object. That message object's style part goes to parseStyle and its options part goes to
 * parseOptions, which branches on the subKey set just before. toBytes serializes the fields back
 * into a similar root/body/message/options/style nesting.
 */
package push;

import android.text.TextUtils;

import com.huawei.hms.push.n;
import com.huawei.hms.support.log.HMSLog;

import hooks.android.StringTable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushMessage {
    public String accessKey;
    public String action;
    public String appId = StringTable.lookup(17863);
    /**
     * Default style code, replaced only when the style object carries its own code.
     */
    public int code = n.STYLE_DEFAULT.ordinal();
    public String extra = StringTable.lookup(17863);
    public String extraData = StringTable.lookup(17863);
    public int errorCode;
    public int flag = 0;
    public String hash = StringTable.lookup(17863);
    public String intentUri;
    public String json;
    public String keyText;
    public String label;
    public String mainClass;
    public String nonce = StringTable.lookup(17863);
    public String packageName;
    public String paddedKey;
    public int retries = 0;
    public String salt = StringTable.lookup(17863);
    public String secret;
    public String serverUrl = StringTable.lookup(17863);
    public String subKey = StringTable.lookup(17863);
    public String subName = StringTable.lookup(17863);
    public String subOwner = StringTable.lookup(17863);
    public String subType = StringTable.lookup(17863);
    public String subValue = StringTable.lookup(17863);
    public String timestamp = StringTable.lookup(17863);
    public String token;
    public String uid = StringTable.lookup(17863);
    public String value = StringTable.lookup(17863);
    public String valueType = StringTable.lookup(17863);
    public int version;
    // Read when the message is shown or scheduled; parse leaves them at their defaults.
    public int alarmDelay;
    public String appPackageName;
    public String iconResource;
    public String notifyKey;
    public String recallInfo;
    public String subText;
    public String tag;
    public String ticker;

    /**
     * No parsing happens here. keyText is stored but not read by parse or toBytes.
     */
    public PushMessage(byte[] jsonBytes, byte[] keyBytes) {
        this.json = new String(jsonBytes, TextEncoding.charset);
        this.keyText = new String(keyBytes, TextEncoding.charset);
    }

    /**
     * Reads the nested style object. A missing or non-object value throws JSONException and
     * returns false, which in parse stops parseOptions from running. uid, hash and nonce use
     * optString, so an absent key yields an empty string rather than keeping the default.
     */
    private boolean parseStyle(JSONObject message) {
        HMSLog.d(StringTable.lookup(17866), StringTable.lookup(17865));
        try {
            JSONObject style = message.getJSONObject(StringTable.lookup(17867));
            if (style.has(StringTable.lookup(17864))) {
                this.code = style.getInt(StringTable.lookup(17864));
            }
            this.uid = style.optString(StringTable.lookup(17868));
            this.hash = style.optString(StringTable.lookup(17869));
            this.nonce = style.optString(StringTable.lookup(17870));
            return true;
        } catch (JSONException e) {
            HMSLog.i(StringTable.lookup(17866), e.toString());
            return false;
        }
    }

    /**
     * Fills the fields that depend on subKey, which parse sets from the message object before
     * calling this. It returns false only when an exception is thrown, for example when the
     * options object is missing or a getString value is not a string. A subKey matching none of
     * the branches sets only version and returns true.
     */
    private boolean parseOptions(JSONObject message) {
        String uriKey = StringTable.lookup(17871);
        String actionKey = StringTable.lookup(17872);
        String versionKey = StringTable.lookup(17873);
        String tokenKey = StringTable.lookup(17874);
        String tag = StringTable.lookup(17875);
        try {
            JSONObject options = message.getJSONObject(StringTable.lookup(17876));
            // A missing version resets the field to 0 instead of keeping an earlier value.
            if (options.has(versionKey)) {
                this.version = options.getInt(versionKey);
            } else {
                this.version = 0;
            }
            boolean isFirstType = StringTable.lookup(17877).equals(this.subKey);
            String packageKey = StringTable.lookup(17878);
            // The first two subKey values share one branch that reads only action, intentUri and
            // packageName, which are the fields PushLauncher uses.
            if (isFirstType || StringTable.lookup(17879).equals(this.subKey)) {
                if (options != null) {
                    if (options.has(actionKey)) {
                        this.action = options.getString(actionKey);
                    }
                    if (options.has(uriKey)) {
                        this.intentUri = options.getString(uriKey);
                    }
                    if (options.has(packageKey)) {
                        this.packageName = options.getString(packageKey);
                        return true;
                    }
                    HMSLog.d(tag, StringTable.lookup(17886));
                }
                return true;
            }
            // The same looked-up string serves both as the subKey value tested here and as the key
            // of the token inside options.
            boolean isTokenType = tokenKey.equals(this.subKey);
            String extraKey = StringTable.lookup(17880);
            String accessKeyKey = StringTable.lookup(17881);
            String secretKey = StringTable.lookup(17882);
            if (isTokenType) {
                if (options == null) {
                    return true;
                }
                if (options.has(tokenKey)) {
                    this.token = options.getString(tokenKey);
                    if (options.has(packageKey)) {
                        this.packageName = options.getString(packageKey);
                    }
                    // accessKey and secret are set only as a pair, and extra is read only when
                    // that pair is present. Otherwise all three keep their earlier values.
                    if (options.has(secretKey) && options.has(accessKeyKey)) {
                        this.accessKey = options.getString(accessKeyKey);
                        this.secret = options.getString(secretKey);
                        if (options.has(extraKey)) {
                            this.extra = options.getString(extraKey);
                        }
                    }
                } else {
                    HMSLog.d(tag, StringTable.lookup(17883));
                }
                return true;
            } else if (StringTable.lookup(17884).equals(this.subKey) && options != null) {
                if (options.has(packageKey)) {
                    this.packageName = options.getString(packageKey);
                }
                if (options.has(secretKey) && options.has(accessKeyKey)) {
                    this.accessKey = options.getString(accessKeyKey);
                    this.secret = options.getString(secretKey);
                    if (options.has(extraKey)) {
                        this.extra = options.getString(extraKey);
                    }
                } else {
                    HMSLog.d(tag, StringTable.lookup(17885));
                }
            }
            return true;
        } catch (Exception e) {
            HMSLog.e(tag, StringTable.lookup(17887), e);
            return false;
        }
    }

    /**
     * Returns true only when the body has a value key, the message object carries subKey, the
     * style step passes and parseOptions succeeds. A non-JSON string, a missing body or a missing
     * subKey ends in a catch and returns false. Fields set before the failure keep their new
     * values.
     */
    public final boolean parse() {
        String optionsKey = StringTable.lookup(17888);
        String keyKey = StringTable.lookup(17889);
        String valueKey = StringTable.lookup(17890);
        String tag = StringTable.lookup(17891);
        boolean parsed = false;
        try {
            if (TextUtils.isEmpty(this.json)) {
                HMSLog.d(tag, StringTable.lookup(17892));
                return false;
            }
            JSONObject root = new JSONObject(this.json);
            this.appId = root.optString(StringTable.lookup(17893));
            HMSLog.d(tag, StringTable.lookup(17894) + this.appId);
            // A missing flag defaults to 1, while a missing retries count defaults to 0.
            this.flag = root.optInt(StringTable.lookup(17895), 1);
            HMSLog.d(tag, StringTable.lookup(17896) + this.flag);
            this.retries = root.optInt(StringTable.lookup(17897), 0);
            this.mainClass = root.optString(StringTable.lookup(17898));
            this.serverUrl = root.optString(StringTable.lookup(17899));
            JSONObject body = root.getJSONObject(StringTable.lookup(17900));
            if (body.has(valueKey)) {
                Object rawValue = body.get(valueKey);
                // A string value is stored as is, and an Integer is turned into text, so 42
                // becomes "42". Any other type leaves value at its default.
                if (rawValue instanceof String) {
                    this.value = (String) rawValue;
                } else if (rawValue instanceof Integer) {
                    this.value = String.valueOf(((Integer) rawValue).intValue());
                }
                this.valueType = body.optString(StringTable.lookup(17901));
                if (body.has(keyKey)) {
                    String rawKey = body.getString(keyKey);
                    StringBuilder sb = new StringBuilder();
                    // Short keys are left-padded to 48 characters, others keep their first 48
                    if (TextUtils.isEmpty(rawKey) || rawKey.length() >= 48) {
                        this.paddedKey = rawKey.substring(0, 48);
                    } else {
                        // A 40-character key gets 48 - 40 = 8 copies of the pad string put in
                        // front of it.
                        int length = rawKey.length();
                        for (int i = 0; i < 48 - length; i++) {
                            sb.append(StringTable.lookup(17902));
                        }
                        sb.append(rawKey);
                        this.paddedKey = sb.toString();
                    }
                }
                // -1 marks a body with no error code.
                this.errorCode = body.optInt(StringTable.lookup(17903), -1);
                this.timestamp = body.optString(StringTable.lookup(17904));
                this.extraData = body.optString(StringTable.lookup(17905));
                // Without the message object, parsed stays false, so parse returns false even
                // though the body fields above were filled.
                if (body.has(optionsKey)) {
                    JSONObject message = body.getJSONObject(optionsKey);
                    this.subKey = message.getString(StringTable.lookup(17906));
                    this.subName = message.optString(StringTable.lookup(17907));
                    this.subValue = message.optString(StringTable.lookup(17908));
                    this.subType = message.optString(StringTable.lookup(17909));
                    this.subOwner = message.optString(StringTable.lookup(17910));
                    this.label = message.optString(StringTable.lookup(17911));
                    // parseOptions runs only when the options key is present, and either the style
                    // key is absent or parseStyle succeeded. Its result becomes the return value.
                    if ((!message.has(StringTable.lookup(17912)) || parseStyle(message)) && message.has(StringTable.lookup(17913))) {
                        parsed = parseOptions(message);
                    }
                }
                return parsed;
            }
            HMSLog.i(tag, StringTable.lookup(17914));
            return false;
        } catch (JSONException e) {
            HMSLog.d(tag, StringTable.lookup(17915));
            return false;
        } catch (Exception e) {
            HMSLog.d(tag, e.toString());
            return false;
        }
    }

    /**
     * Logs and returns value. Before parse, or when the body value was neither a string nor an
     * Integer, this is the default.
     */
    public final String describeValue() {
        HMSLog.d(StringTable.lookup(17917), StringTable.lookup(17916) + this.value);
        return this.value;
    }

    /**
     * Rebuilds a nested JSON tree from the current fields: options inside message, message and
     * style inside body, and body inside root. org.json's put removes the key for a null value, so
     * unset fields such as token or intentUri are left out. salt is never assigned by parse, so it
     * is always written with its default, and nonce is not written at all.
     */
    public final byte[] toBytes() {
        try {
            JSONObject options = new JSONObject();
            options.put(StringTable.lookup(17918), this.version);
            options.put(StringTable.lookup(17919), this.token);
            options.put(StringTable.lookup(17920), this.accessKey);
            options.put(StringTable.lookup(17921), this.secret);
            options.put(StringTable.lookup(17922), this.extra);
            options.put(StringTable.lookup(17923), this.packageName);
            options.put(StringTable.lookup(17924), this.action);
            options.put(StringTable.lookup(17925), this.intentUri);
            JSONObject message = new JSONObject();
            message.put(StringTable.lookup(17926), this.subKey);
            message.put(StringTable.lookup(17927), this.subName);
            message.put(StringTable.lookup(17928), this.subValue);
            message.put(StringTable.lookup(17929), this.subType);
            message.put(StringTable.lookup(17930), this.subOwner);
            message.put(StringTable.lookup(17931), options);
            JSONObject style = new JSONObject();
            style.put(StringTable.lookup(17932), this.code);
            style.put(StringTable.lookup(17933), this.uid);
            style.put(StringTable.lookup(17934), this.hash);
            style.put(StringTable.lookup(17935), this.salt);
            JSONObject body = new JSONObject();
            body.put(StringTable.lookup(17936), this.valueType);
            body.put(StringTable.lookup(17937), this.value);
            body.put(StringTable.lookup(17938), this.paddedKey);
            body.put(StringTable.lookup(17939), this.errorCode);
            body.put(StringTable.lookup(17940), message);
            body.put(StringTable.lookup(17941), style);
            body.put(StringTable.lookup(17942), this.label);
            body.put(StringTable.lookup(17943), this.timestamp);
            JSONObject root = new JSONObject();
            root.put(StringTable.lookup(17944), body);
            root.put(StringTable.lookup(17945), this.appId);
            root.put(StringTable.lookup(17946), this.serverUrl);
            root.put(StringTable.lookup(17947), this.flag);
            root.put(StringTable.lookup(17948), this.retries);
            root.put(StringTable.lookup(17949), this.mainClass);
            // Encoded with the same charset the constructor used to decode.
            return root.toString().getBytes(TextEncoding.charset);
        } catch (JSONException e) {
            HMSLog.e(StringTable.lookup(17950), StringTable.lookup(17951), e);
            // A failure yields an empty array rather than null, so callers must treat zero length
            // as a failed serialization.
            return new byte[0];
        }
    }
}
