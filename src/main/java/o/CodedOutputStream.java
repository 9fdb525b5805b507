/*
 * Decrypts stored strings with a SecretKey that the constructor derives once from four values read
 * through StringStorage. valueOf accepts only input matching a fixed pattern, takes its first
 * capture group, decrypts it and decodes the bytes with a fixed charset. A missing key or a failed
 * decryption is logged and yields the caller's default; empty or non-matching input yields the
 * default silently.
 */
package o;

import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.SecretKey;

import hooks.android.StringTable;

public final class CodedOutputStream implements computeBytesSizeNoTag {
    private SecretKey secretKey;
    private final StringStorage storage;

    private static String extractGroup(String str) {
        try {
            // Matching input yields group 1. No match, or a pattern without a first group, yields
            // the fixed fallback string instead of throwing.
            Pattern pattern = Pattern.compile(StringTable.get(1916));
            Matcher matcher = pattern.matcher(str);
            if (matcher.find()) {
                return matcher.group(1);
            }
            return StringTable.get(1915);
        } catch (IllegalStateException | IndexOutOfBoundsException e) {
            Log.e(StringTable.get(1917), StringTable.get(1918));
            return StringTable.get(1915);
        }
    }

    CodedOutputStream(StringStorage storage) {
        this.storage = storage;
        loadSecretKey();
    }

    private final SecretKey loadSecretKey() {
        try {
            String string = this.storage.getString(StringTable.get(1919), null);
            String string2 = this.storage.getString(StringTable.get(1920), null);
            String string3 = this.storage.getString(StringTable.get(1921), null);
            String string4 = this.storage.getString(StringTable.get(1922), null);
            // All four stored values are required. If any is null, the key stays null and every
            // later valueOf call returns its default.
            if (string != null && string2 != null && string3 != null && string4 != null) {
                this.secretKey = computeBytesSize.deriveKey(getCompleteFile.values(string), getCompleteFile.values(string2), getCompleteFile.values(string3), getCompleteFile.values(string4), 10000);
            }
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | IllegalArgumentException e) {
            Log.e(StringTable.get(1923), StringTable.get(1924));
            this.secretKey = null;
        }
        return this.secretKey;
    }

    @Override // o.computeBytesSizeNoTag
    public final String valueOf(String key, String defaultValue) {
        String message;
        if (this.secretKey == null) {
            message = StringTable.get(1925);
        } else {
            // Empty or non-matching input returns defaultValue without logging, unlike the two
            // failure paths below.
            if (!TextUtils.isEmpty(key) && Pattern.matches(StringTable.get(1926), key)) {
                try {
                    String extractGroup = extractGroup(key);
                    return new String(computeBytesSize.decrypt(this.secretKey, getCompleteFile.values(extractGroup)), StringTable.get(1927));
                } catch (UnsupportedEncodingException | GeneralSecurityException | IllegalArgumentException e) {
                    message = StringTable.get(1928);
                }
            } else {
                return defaultValue;
            }
        }
        Log.e(StringTable.get(1929), message);
        return defaultValue;
    }
}
