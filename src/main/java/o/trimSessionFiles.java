/*
 * Encrypted string store over the preferences file that the superclass opens under a fixed table
 * name. Writes encrypt values through CipherUtil with the key from KeyManager.getKey, and reads
 * decrypt them the same way. Public methods replace an empty key with a fixed table key. They turn
 * any exception into a log entry and a false or fallback result.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.support.log.HMSLog;

import hooks.android.StringTable;

public final class trimSessionFiles extends push.PreferenceHolder {
    public static final String TAG = null;
    public Context context;

    static {
        StringTable.initClass(trimSessionFiles.class, 291);
    }

    /**
     * Private, so create is the only way to build an instance.
     */
    private trimSessionFiles(Context context) {
        super(context, StringTable.get(21932));
        this.context = context;
    }

    public static trimSessionFiles create(Context context) {
        return new trimSessionFiles(context);
    }

    public final boolean delete(String baseName) {
        try {
            if (TextUtils.isEmpty(baseName)) {
                // An empty name deletes the fixed default key instead of being refused.
                return deleteKey(StringTable.get(21937));
            }
            return deleteKey(baseName);
        } catch (Exception e) {
            HMSLog.e(TAG, new StringBuilder(StringTable.get(21938)).append(e.getMessage()).toString());
            return false;
        }
    }

    public final String getString(String baseName) {
        try {
            if (TextUtils.isEmpty(baseName)) {
                return readString(StringTable.get(21941));
            }
            return readString(baseName);
        } catch (Exception e) {
            HMSLog.e(TAG, new StringBuilder(StringTable.get(21942)).append(e.getMessage()).toString());
            // On any failure the caller gets a fixed table string instead of an exception.
            return StringTable.get(21943);
        }
    }

    /**
     * Returns the table default for an empty key, missing preferences, an empty stored value or a
     * failed decryption. Otherwise it returns the decrypted text.
     */
    private String readString(String key) {
        String defaultValue = StringTable.get(21935);
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        try {
            Context context = this.context;
            // The superclass's preferences may be null, and in that case the default is used
            // without touching storage.
            String str = this.preferences != null ?
                    this.preferences.getString(key, defaultValue) : defaultValue;
            if (!TextUtils.isEmpty(str)) {
                return support.CipherUtil.decryptWithHexKey(str, KeyManager.getKey(context));
            }
            return defaultValue;
        } catch (Exception e) {
            HMSLog.e(TAG, new StringBuilder(StringTable.get(21936)).append(e.getMessage()).toString());
            return defaultValue;
        }
    }

    private boolean writeString(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        try {
            Context context = this.context;
            // An empty or null value is stored as a fixed table string without encryption, and any
            // other value is encrypted first. The result is whatever saveString reports.
            return saveString(key, TextUtils.isEmpty(value) ? StringTable.get(21933) : support.CipherUtil.encryptWithHexKey(value, KeyManager.getKey(context)));
        } catch (Exception e) {
            HMSLog.e(TAG, new StringBuilder(StringTable.get(21934))
                    .append(e.getMessage())
                    .toString());
            return false;
        }
    }

    public final boolean putString(String key, String value) {
        try {
            if (TextUtils.isEmpty(key)) {
                // Like delete and getString, an empty key is mapped to a fixed default key.
                return writeString(StringTable.get(21939), value);
            }
            return writeString(key, value);
        } catch (Exception e) {
            HMSLog.e(TAG, new StringBuilder(StringTable.get(21940))
                    .append(e.getMessage())
                    .toString());
            return false;
        }
    }
}
