/*
 * Keeps one secret string encrypted on disk. initialize creates four random hex parts and a random
 * secret, encrypts the secret under a key derived from the parts, and writes all five values to
 * files. getKey triggers initialize when needed, which loads the files into the static settings
 * map, and then decrypts. Every file write also updates settings, and when decryption fails,
 * generateKey tries two older layouts and persists whatever it recovers under the current key.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.IOUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Map;

import app.KeyDerivation;
import hooks.android.StringTable;
import pushagent.EmuiUtils;
import pushagent.FileUtils;
import support.CipherUtil;
import support.HexCodec;
import support.RandomBytes;

// Generates the key parts, keeps them in files and restores the key from them.
public abstract class KeyManager {
    public static final String TAG = null;
    /**
     * Maps table-named entries to file contents read by loadSettings or written by writeFile. At
     * each read, an empty or missing entry is replaced by a fallback string from the table.
     */
    public static Map<String, String> settings;
    /**
     * Not held by this class: getKey, initialize and generateKey all lock KeyManager.class, so
     * they exclude each other while using settings.
     */
    public static final Object lock;

    static {
        StringTable.init(KeyManager.class, 22);
        settings = new HashMap<>();
        lock = new Object();
    }

    /**
     * Synchronized static, so it holds the KeyManager.class monitor that initialize and
     * generateKey also take. The monitor is reentrant, so their nested synchronized blocks do not
     * block this thread.
     */
    public static synchronized String getKey(Context context) {
        String key;
        String name;
        String fallback;
        String ciphertext;
        String str1;
        String str2;
        String str3;
        String str4;
        byte[] bytes;

        name = StringTable.getString(9227);
        ciphertext = settings.get(name);
        fallback = StringTable.getString(9228);
        // Initialization runs only when the ciphertext is still empty after falling back to the
        // table default. Otherwise the values already in settings are used.
        if (TextUtils.isEmpty(TextUtils.isEmpty(ciphertext) ? fallback : ciphertext)) {
            HMSLog.i(TAG, StringTable.getString(9229));
            initialize(context);
        }
        // Read again after initialize, since initialize may have filled settings from the files or
        // from newly written parts.
        ciphertext = settings.get(name);
        ciphertext = TextUtils.isEmpty(ciphertext) ? fallback : ciphertext;
        str1 = settings.get(StringTable.getString(9230));
        str1 = TextUtils.isEmpty(str1) ? fallback : str1;
        str2 = settings.get(StringTable.getString(9231));
        str2 = TextUtils.isEmpty(str2) ? fallback : str2;
        str3 = settings.get(StringTable.getString(9232));
        str3 = TextUtils.isEmpty(str3) ? fallback : str3;
        str4 = settings.get(StringTable.getString(9233));
        str4 = TextUtils.isEmpty(str4) ? fallback : str4;

        // The first three parts go in as given and the fourth is decoded as salt.
        bytes = deriveKey(str1, str2, str3, str4);
        key = CipherUtil.decryptText(ciphertext, bytes);
        // An empty decryption result sends control to generateKey, which tries the older layouts.
        // A non-empty result is returned as is.
        if (TextUtils.isEmpty(key)) {
            return generateKey(context);
        }
        return key;
    }

    /**
     * Locks on KeyManager.class, like getKey, so a call from outside getKey waits for any key read
     * in progress.
     */
    public static void initialize(Context context) {
        String str0;
        synchronized (KeyManager.class) {
            String key;
            String path;
            String a_Key;
            String b_Key;
            String c_Key;
            String d_Key;
            byte[] bytesA;
            byte[] bytesB;
            byte[] bytesC;
            byte[] bytesD;

            // Loads the five files into settings first, so an installation that already has its
            // parts returns at the check below without new parts being written.
            loadSettings(context.getApplicationContext());
            key = settings.get(StringTable.getString(9174));
            if (TextUtils.isEmpty(key)) {
                key = StringTable.getString(9175);
            }
            // A non-empty value here means the parts exist, so nothing is regenerated and the
            // stored secret stays readable.
            if (!TextUtils.isEmpty(key)) {
                HMSLog.i(TAG, StringTable.getString(9176));
                return;
            }
            path = new StringBuilder()
                    .append(EmuiUtils.getDataDirectory(context.getApplicationContext()))
                    .append(StringTable.getString(9177))
                    .toString();
            File file = new File(path);
            // A file left at this path is removed before new parts are written. A failed delete is
            // only logged, and generation continues.
            if (file.exists()) {
                if (file.exists()) {
                    if (!file.delete()) {
                        Log.e(StringTable.getString(9178), StringTable.getString(9179));
                    }
                }
                HMSLog.i(TAG, StringTable.getString(9180));
            }
            // Each part is 32 random bytes, hex-encoded into a 64-character string. The fourth
            // part is later hex-decoded back to its 32 bytes and used as salt.
            bytesA = RandomBytes.generate(32);
            bytesB = RandomBytes.generate(32);
            bytesC = RandomBytes.generate(32);
            bytesD = RandomBytes.generate(32);
            a_Key = HexCodec.encode(bytesA);
            b_Key = HexCodec.encode(bytesB);
            c_Key = HexCodec.encode(bytesC);
            d_Key = HexCodec.encode(bytesD);
            // The secret is another 32 random bytes as hex, encrypted under the key derived from
            // the four parts just made, so only those parts can recover it.
            str0 = CipherUtil.encryptText(
                    HexCodec.encode(RandomBytes.generate(32)),
                    deriveKey(a_Key, b_Key, c_Key, d_Key)
            );
            // Writing also stores each value in settings, so a following getKey reads the new
            // parts without loading the files again.
            saveKeyParts(
                   a_Key,
                   b_Key,
                   c_Key,
                   d_Key,
                    str0,
                    context
            );
            HMSLog.i(TAG, StringTable.getString(9181));
        }
    }

    /**
     * Always asks for a 32-byte key and hex-decodes d as salt. Only the boolean passed to
     * KeyDerivation depends on the device: true from API level 26 up, false below.
     */
    private static byte[] deriveKey(String a, String b, String c, String d) {
        byte[] key = Build.VERSION.SDK_INT >= 26
                ? KeyDerivation.deriveKey(a, b, c, HexCodec.decode(d), 32, true)
                : KeyDerivation.deriveKey(a, b, c, HexCodec.decode(d), 32, false);
        return key;
    }

    private static void loadSettings(Context context) {
        String name;
        String loaded;
        String str0;
        String str1;
        String str2;
        String str3;
        String str4;
        String dir;
        name = StringTable.getString(9160);
        loaded = settings.get(name);
        // name is also the key under which the fifth file's contents are stored. After one
        // complete load this check is non-empty, so later calls return without reading.
        if (!TextUtils.isEmpty(TextUtils.isEmpty(loaded) ? StringTable.getString(9161) : loaded)) {
            HMSLog.i(TAG, StringTable.getString(9162));
            return;
        }
        // Clearing before reading means a failed or partial load leaves settings empty rather than
        // mixing old and new values.
        settings.clear();
        dir = EmuiUtils.getDataDirectory(context);
        if (!TextUtils.isEmpty(dir)) {
            str0 = FileUtils.readFileContents(dir + StringTable.getString(9163));
            str1 = FileUtils.readFileContents(dir + StringTable.getString(9164));
            str2 = FileUtils.readFileContents(dir + StringTable.getString(9165));
            str3 = FileUtils.readFileContents(dir + StringTable.getString(9166));
            str4 = FileUtils.readFileContents(dir + StringTable.getString(9167));
            // All five files must be non-empty. If any is empty, nothing is put, settings stays
            // cleared, and the next call tries loading again.
            for (String s : new String[]{str0, str1, str2, str3, str4}) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
            }
            settings.put(StringTable.getString(9168), str0);
            settings.put(StringTable.getString(9169), str1);
            settings.put(StringTable.getString(9170), str2);
            settings.put(StringTable.getString(9171), str3);
            settings.put(name, str4);
        }
    }

    // Falls back to the older key layouts when the stored key cannot be decrypted.
    private static String generateKey(Context context) {
        synchronized (KeyManager.class) {
            String loadedKey;
            String key;
            loadedKey = settings.get(StringTable.getString(9185));
            if (TextUtils.isEmpty(loadedKey)) {
                loadedKey = StringTable.getString(9186);
            }
            // First attempt: decrypt the entry under this name with the current four-part key.
            // Success returns without rewriting anything.
            key = CipherUtil.decryptText(loadedKey, getKeyFromSettings());
            if (!TextUtils.isEmpty(key)) {
                HMSLog.i(TAG, StringTable.getString(9215));
                return key;
            }

            String str0 = settings.get(StringTable.getString(9187));
            if (TextUtils.isEmpty(str0)) {
                str0 = StringTable.getString(9188);
            }
            String str1 = settings.get(StringTable.getString(9189));
            str1 = TextUtils.isEmpty(str1) ? StringTable.getString(9190) : str1;
            String str2 = settings.get(StringTable.getString(9191));
            str2 = TextUtils.isEmpty(str2) ? StringTable.getString(9192) : str2;
            String str3 = settings.get(StringTable.getString(9193));
            str3 = TextUtils.isEmpty(str3) ? StringTable.getString(9194) : str3;
            String str4 = settings.get(StringTable.getString(9195));
            str4 = TextUtils.isEmpty(str4) ? StringTable.getString(9196) : str4;

            // Second layout: three parts and a hex salt as before, but a 16-byte key, with the
            // same API-level-26 switch for the flag as deriveKey.
            KeyHolder holder = new KeyHolder();
            byte[] salt = HexCodec.decode(str4);
            if (Build.VERSION.SDK_INT < 26) {
                Log.i(StringTable.getString(9198) + KeyHolder.TAG, StringTable.getString(9197));
                holder.key = KeyDerivation.deriveKey(str1, str2, str3, salt, 16, false);
            } else {
                Log.i(StringTable.getString(9200) + KeyHolder.TAG, StringTable.getString(9199));
                holder.key = KeyDerivation.deriveKey(str1, str2, str3, salt, 16, true);
            }
            String keyFromSettings = CipherUtil.decryptText(str0, holder.getKey());

            // Third layout: four more entries give a 32-byte key, with the flag always false
            // whatever the API level.
            if (TextUtils.isEmpty(keyFromSettings)) {
                String d0 = settings.get(StringTable.getString(9201));
                d0 = TextUtils.isEmpty(d0) ? StringTable.getString(9202) : d0;
                String d1 = settings.get(StringTable.getString(9203));
                d1 = TextUtils.isEmpty(d1) ? StringTable.getString(9204) : d1;
                String d2 = settings.get(StringTable.getString(9205));
                d2 = TextUtils.isEmpty(d2) ? StringTable.getString(9206) : d2;
                String d3 = settings.get(StringTable.getString(9207));
                d3 = TextUtils.isEmpty(d3) ? StringTable.getString(9208) : d3;

                byte[] legacyKeyBytes = KeyDerivation.deriveKey(d0, d1, d2, HexCodec.decode(d3), 32, false);
                String legacyCiphertext = settings.get(StringTable.getString(9209));
                legacyCiphertext = TextUtils.isEmpty(legacyCiphertext) ? StringTable.getString(9210) : legacyCiphertext;
                String legacyKey = CipherUtil.decryptText(legacyCiphertext, legacyKeyBytes);
                // When no layout decrypts, an error is logged and a fixed table string is returned
                // in place of a key. Nothing is written.
                if (TextUtils.isEmpty(legacyKey)) {
                    HMSLog.e(TAG, StringTable.getString(9211));
                    return StringTable.getString(9212);
                }
                HMSLog.i(TAG, StringTable.getString(9213));
                // A secret recovered from an older layout is re-encrypted under the current key
                // and written, so the first attempt succeeds on later calls.
                persistSetting(
                       CipherUtil.encryptText(
                                legacyKey,
                                getKeyFromSettings()
                        ),
                        context
                );
                return legacyKey;
            }
            HMSLog.i(TAG, StringTable.getString(9214));
            persistSetting(
                    CipherUtil.encryptText(keyFromSettings, getKeyFromSettings()),
                    context
            );
            return keyFromSettings;
        }
    }

    /**
     * Writes the five values in order. The first IOException skips the remaining writes and is
     * only logged.
     */
    private static void saveKeyParts(String a, String b, String c, String d, String e, Context context) {
        String dir = EmuiUtils.getDataDirectory(context.getApplicationContext());
        // With no data directory, nothing is written and settings is left unchanged.
        if (!TextUtils.isEmpty(dir)) {
            try {
                writeFile(StringTable.getString(9217), a, dir + StringTable.getString(9216));
                writeFile(StringTable.getString(9219), b, dir + StringTable.getString(9218));
                writeFile(StringTable.getString(9221), c, dir + StringTable.getString(9220));
                writeFile(StringTable.getString(9223), d, dir + StringTable.getString(9222));
                writeFile(StringTable.getString(9225), e, dir + StringTable.getString(9224));
            } catch(IOException ifio) {
                HMSLog.e(TAG, StringTable.getString(9226));
            }
        }
    }

    /**
     * Writes one value to its file and, through writeFile, into settings. An IOException is
     * logged, not thrown.
     */
    private static void persistSetting(String key, Context context) {
        String dir = EmuiUtils.getDataDirectory(context.getApplicationContext());
        if (!TextUtils.isEmpty(dir)) {
            try {
                writeFile(StringTable.getString(9183), key, dir + StringTable.getString(9182));
            } catch (IOException ioe) {
                HMSLog.e(TAG, StringTable.getString(9184));
            }
        }
    }

    /**
     * Creates the file if needed and replaces its contents with value, in the charset named by the
     * table.
     */
    private static void writeFile(String name, String value, String path) throws IOException {
        HMSLog.i(TAG, StringTable.getString(9172));
        OutputStreamWriter out = null;
        BufferedWriter writer = null;
        try {
            File file = new File(path);
            FileUtils.ensureFileExists(file);
            out = new OutputStreamWriter(new FileOutputStream(file), StringTable.getString(9173));
            writer = new BufferedWriter(out);
            writer.write(value);
            writer.flush();

            // Put only after the write and flush succeed. If either throws, settings keeps its
            // previous value and the exception reaches the caller.
            settings.put(name, value);
        } finally {
            // Both writers are closed quietly, so a failure while closing does not replace an
            // exception from the write.
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(writer);
        }
    }

    /**
     * Derives the current key from four part entries, each falling back to the same table default
     * when empty, and passes them through deriveKey as getKey does.
     */
    private static byte[] getKeyFromSettings() {
        byte[] key;

        String each;
        String fallback;
        String a_String = settings.get(StringTable.getString(9234));
        fallback = StringTable.getString(9235);
        a_String = TextUtils.isEmpty(a_String) ? fallback : a_String;
        String b_String = settings.get(StringTable.getString(9236));
        b_String = TextUtils.isEmpty(b_String) ? fallback : b_String;
        String c_String = settings.get(StringTable.getString(9237));
        c_String = TextUtils.isEmpty(c_String) ? fallback : c_String;
        each = settings.get(StringTable.getString(9238));
        each = !TextUtils.isEmpty(each) ? each : fallback;

        key = deriveKey(a_String, b_String, c_String, each);
        return key;
    }
}
