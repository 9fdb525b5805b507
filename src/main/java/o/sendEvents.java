/*
 * Computes once, at class load, a URL-safe Base64 form of the key from getCustomType and two
 * strings that place it between a shared prefix and different suffixes; the getters only return
 * these cached values.
 */
package o;

import android.util.Base64;

import hooks.android.w;

public final class sendEvents
{
    public static final sendEvents INSTANCE;
    private static final String encodedKey;
    private static final String prefixedKeyOne;
    private static final String prefixedKeyTwo;
    
    static {
        INSTANCE = new sendEvents();
        // The key's bytes use getPhoneNum.CHARSET, so changing that charset changes every derived
        // string.
        final byte[] bytes = getCustomType.getKey().getBytes(getPhoneNum.CHARSET);
        // flags 10 = URL_SAFE | NO_WRAP
        encodedKey = Base64.encodeToString(bytes, 10);
        prefixedKeyOne = w.a(2605) + sendEvents.encodedKey + w.a(2606);
        prefixedKeyTwo = w.a(2605) + sendEvents.encodedKey + w.a(2607);
    }
    
    private sendEvents() {
    }
    
    public static String getPrefixedKeyOne() {
        return sendEvents.prefixedKeyOne;
    }
    
    public static String getPrefixedKeyTwo() {
        return sendEvents.prefixedKeyTwo;
    }
}
