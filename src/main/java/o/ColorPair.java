/*
 * Holds two colors parsed from color strings.
 */
package o;

import android.graphics.Color;

public final class ColorPair {
    public int[] colors;

    public ColorPair(String lastColor, String firstColor) {
        colors = new int[2];
        // The second argument fills index 0 and the first fills index 1; a string Color.parseColor
        // cannot read makes it throw IllegalArgumentException.
        colors[0] = Color.parseColor(firstColor);
        colors[1] = Color.parseColor(lastColor);
    }
}
