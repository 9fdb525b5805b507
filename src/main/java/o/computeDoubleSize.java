/*
 * Looks up configuration values in Android string resources. Each resource is named after a digest
 * of the key, so any key maps to a name of fixed form.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import hooks.android.StringTable;

public class computeDoubleSize implements ClsFileOutputStream1 {
    private final String packageName;
    private final Context context;

    private static String hashedKey(String input) {
        try {
            byte[] mDigest = MessageDigest.getInstance(StringTable.get(30945)).digest(input.getBytes(StringTable.get(30944)));
            // The resource name is a StringTable prefix plus the digest bytes as converted by
            // getCompleteFile.getCharacterSetECIByName. If the digest fails, a fixed table string
            // is returned instead.
            StringBuilder sb = new StringBuilder(StringTable.get(30943));
            sb.append(getCompleteFile.getCharacterSetECIByName(mDigest));
            return sb.toString();
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            return StringTable.get(30946);
        }
    }

    @Override
    public String valueOf(String key, String defaultValue) {
        int identifier;
        String resourceName = hashedKey(key);
        // getIdentifier returns 0 when packageName has no resource of that type and name, which
        // yields defaultValue. An empty name, or a resource missing when it is read, yields
        // defaultValue too.
        if (TextUtils.isEmpty(resourceName) || (identifier = this.context.getResources().getIdentifier(resourceName, StringTable.get(30947), this.packageName)) == 0) {
            return defaultValue;
        }
        try {
            return this.context.getResources().getString(identifier);
        } catch (Resources.NotFoundException e) {
            return defaultValue;
        }
    }

    public computeDoubleSize(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }
}
