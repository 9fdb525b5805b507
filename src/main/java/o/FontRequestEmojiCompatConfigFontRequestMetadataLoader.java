/*
 * Singleton task continuation that turns a finished task into its Bundle result, or into an
 * IOException when the task is not complete.
 */
package o;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

import hooks.android.StringTable;

public final class FontRequestEmojiCompatConfigFontRequestMetadataLoader implements ParcelImpl {
    public static final FontRequestEmojiCompatConfigFontRequestMetadataLoader INSTANCE;

    static {
        // Created once in the static initializer; the private constructor keeps INSTANCE the only
        // instance.
        INSTANCE = new FontRequestEmojiCompatConfigFontRequestMetadataLoader();
    }

    private FontRequestEmojiCompatConfigFontRequestMetadataLoader() {
    }

    /**
     * A complete task returns its result cast to Bundle. Otherwise the task's exception is logged
     * at debug level when the tag allows it, and becomes the cause of the thrown IOException.
     */
    @Override
    public final Object continueWith(final Task task) throws IOException {
        if (task.isComplete()) {
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable(StringTable.a(29416), 3)) {
            final String value = String.valueOf(task.getException());
            Log.d(StringTable.a(29416), StringTable.a(29417).concat(value));
        }
        throw new IOException(StringTable.a(29418), task.getException());
    }
}
