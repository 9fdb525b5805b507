package o;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.IoUtils;
import com.huawei.hms.framework.common.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import hooks.android.w;

public final class AssetReader {
    private static final String TAG = null;

    static {
        w.a(AssetReader.class, 365);
    }

    /**
     * Reads an asset file into a string.
     *
     * @param assetFile File path (including file name) to read
     * @param activity  Context
     * @return File content read from file, or the default value if the path is empty, a directory or unreadable
     */
    public static String readAssetAsString(String assetFile, Context activity) {
        String result = w.a(16715);
        if (TextUtils.isEmpty(assetFile)) {
            return result;
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // The directory check uses a filesystem File built from the asset path, not the asset
        // tree.
        File file = new File(assetFile);
        InputStream is = null;
        try {
            if (file.isDirectory()) {
                return result;
            } else {
                is = activity.getAssets().open(assetFile);
            }
            int nRead;
            byte[] data = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            while ((nRead = is.read(data)) != -1) {
                buffer.write(data, 0, nRead);
            }
            buffer.flush();
            result = new String(buffer.toByteArray(), w.a(16716));
        } catch (IOException e) {
            // On IOException the default result is kept and the path is logged.
            Logger.w(TAG, w.a(16717), assetFile);
        } finally {
            // The finally block also runs on the directory return, while is is still null.
            IoUtils.closeSecure(buffer);
            IoUtils.closeSecure(is);
        }
        return result;
    }
}
