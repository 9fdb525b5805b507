package o;

import android.text.TextUtils;

/**
 * Keeps the hash that the app was opened with, for the soft-token steps that follow. Empty
 * hashes are ignored.
 */
public final class SplashHashHandler {
    private static SplashHashHandler instance;

    public String hash;

    private SplashHashHandler() {
    }

    public static synchronized SplashHashHandler getInstance() {
        if (instance == null) {
            instance = new SplashHashHandler();
        }
        return instance;
    }

    public void handleHash(String hash) {
        if (!TextUtils.isEmpty(hash)) {
            this.hash = hash;
        }
    }
}
