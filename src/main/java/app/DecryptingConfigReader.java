/*
 * Reads configuration values through the parent reader and, when all four decryption parameters
 * are stored, decrypts each value and caches the plain text by name. The constructor picks the
 * mode. If a parameter is missing, lookups pass stored values through unchanged. If building the
 * decryptor fails, every lookup returns its default. Cache reads and fills happen under one lock,
 * so concurrent lookups do not race on the map.
 */
package app;

import android.content.Context;
import android.util.Log;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.HashMap;
import java.util.Map;

import hooks.android.StringTable;

/**
 * Configuration reader that decrypts the stored values once all decryption parameters are present.
 */
final class DecryptingConfigReader extends ConfigReader {
    /**
     * Decryptor of stored values.
     */
    private ValueDecryptor parser;
    /**
     * Cache for decrypted values.
     */
    private final Map<String, String> cache = new HashMap<>();
    /**
     * Used to lock cache.
     */
    private final Object lock = new Object();
    /**
     * Starts true and turns false only when a parameter is missing; a constructor exception leaves
     * it true with a null parser, which sends lookups to the default-value path.
     */
    private boolean configured = true;
    private final String key;

    /**
     * Constructor.
     *
     * @param context Context
     * @param key Key passed to the parent reader
     */
    DecryptingConfigReader(Context context, String key) {
        super(context, key);
        this.key = key;
        try {
            // The parameters are read with the parent's getString, not this class's override,
            // because the override depends on the state this constructor is still setting up.
            String firstComponent = super.getString(StringTable.getString(30418), null);
            String secondComponent = super.getString(StringTable.getString(30419), null);
            String thirdComponent = super.getString(StringTable.getString(30420), null);
            String fourthComponent = super.getString(StringTable.getString(30421), null);
            if (firstComponent == null || secondComponent == null || thirdComponent == null
                    || fourthComponent == null) {
                configured = false;
            } else {
                parser = new KeyedValueDecryptor(firstComponent, secondComponent, thirdComponent, fourthComponent);
            }
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | IllegalArgumentException e) {
            Log.e(StringTable.getString(30422),
                StringTable.getString(30423));
            parser = null;
        }
    }

    @Override
    public final String getString(String name, String defValue) {
        if (!configured) {
            String value = super.getString(name, null);
            return value != null ? value : defValue;
        }

        if (parser == null) {
            Log.e(StringTable.getString(30425),
                StringTable.getString(30426));
            return defValue;
        }

        String value;
        synchronized (lock) {
            value = cache.get(name);
            if (value == null) {
                String encryptValue = super.getString(name, null);
                if (encryptValue == null) {
                    return defValue;
                }
                // The decrypted value is stored under the setting name, so later calls for that
                // name skip both the stored read and decryption; an absent stored value returns
                // the default without being cached.
                value = parser.decrypt(encryptValue, defValue);
                cache.put(name, value);
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        return StringTable.getString(30424) + configured + '}';
    }
}
