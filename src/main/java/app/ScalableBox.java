/*
 * Holds zoom and scroll state for a box whose scaled width is derived from a base width and a
 * scale factor. The three setters keep scale and scaledWidth consistent with each other, while
 * assigning scale or baseWidth directly leaves scaledWidth unchanged until a setter runs.
 */
package app;

import android.graphics.PointF;

public class ScalableBox {
    protected int scaledWidth = 0;
    public PointF position = new PointF();
    public PointF lastPosition = new PointF();
    public int baseWidth = 0;
    public int offset = 0;
    public int lastScroll = 0;
    public int scrollOffset = 0;
    public int scrollStart = 0;
    public float pivotX = 0.0f;
    public float pivotY = 0.0f;
    public float scale = 1.0f;
    public float maxScale = 1.7f;
    public boolean isLocked = false;
    public int activePointerId = -1;
    public int flags = 0;

    public final boolean isFull() {
        // True once the offset reaches or passes the scaled width.
        return this.offset >= this.scaledWidth;
    }

    public static boolean isNegative(int value) {
        return value < 0;
    }

    public final void setScale(float scale) {
        this.scale = scale;
        // Truncates toward zero, for example base 200 at scale 1.5 gives 300.
        this.scaledWidth = (int) (this.baseWidth * scale);
    }

    public final void setScaledWidth(int width) {
        // For example, base 200 with width 400 gives scale 2. A base of 0 gives an infinite
        // scale, or NaN when width is also 0.
        this.scale = (width * 1.0f) / this.baseWidth;
        this.scaledWidth = width;
    }

    public final int getScaledWidth() {
        return this.scaledWidth;
    }

    public final void setBaseWidth(int width) {
        this.baseWidth = width;
        // Keeps the current scale; base 100 at scale 1.7 gives 170.
        this.scaledWidth = (int) (this.scale * width);
    }
}
