package o;

import android.os.Looper;

/**
 * Tells whether the caller runs on the main thread.
 */
final class endMetadataList {
    static boolean getCharacterSetECIByName() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
