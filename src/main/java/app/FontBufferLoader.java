package app;

import android.content.Context;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps each font's file into memory once per Uri; a file that can't be read maps to null.
 */
final class FontBufferLoader {
    private FontBufferLoader() {
    }

    static Map<Uri, ByteBuffer> loadFontBuffers(Context context, FontProviderHelper.FontInfo[] fonts, CancellationSignal cancellationSignal) {
        Map<Uri, ByteBuffer> buffers = new HashMap<>();
        for (FontProviderHelper.FontInfo font : fonts) {
            Uri uri = font.getUri();
            if (!buffers.containsKey(uri)) {
                buffers.put(uri, TypefaceCompatUtil.mmap(context, cancellationSignal, uri));
            }
        }
        return buffers;
    }
}
