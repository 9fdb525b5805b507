/*
 * Carries one image's data as a ByteBuffer or a Bitmap, both null at first, plus an Info record of
 * index, width, position, timestamp and flags. The constructor is private, so instances come only
 * from Holder, and each Holder builds its own.
 */
package o;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class ImageBuffer {
    Info info = new Info();
    public ByteBuffer data = null;
    public Bitmap bitmap = null;

    public final Info getInfo () {
        return info;
    }

    private ImageBuffer() {}

    public static final class Holder {
        ImageBuffer instance = new ImageBuffer();
    }

    public static final class Info {
        int index = -1;
        int width;
        int top;
        int left;
        long timestamp;
        int flags;

        public Info() { }

        /**
         * Copies width, top, left, timestamp and flags from info.
         */
        public Info(Info info) {
            width = info.width;
            top = info.top;
            left = info.left;
            timestamp = info.timestamp;
            flags = info.flags;
        }

        public final int getWidth() {
            return width;
        }

        public final int getLeft() {
            return top;
        }

        public final int getOrigin() {
            return left;
        }

        public final long getTimestamp() {
            return timestamp;
        }

        public final int getFlags() {
            return flags;
        }
    }
}
