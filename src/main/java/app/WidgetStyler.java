/*
 * Declares styling operations on a TextTarget. applyStyle sets the tint list, two text sizes and
 * the elevation together, using a context. Getters and setters cover those values, getters alone
 * cover margin and padding, three calls clear values, and reset takes no widget.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;

public interface WidgetStyler {

    /**
     * Takes in one call the same values that setTintList, setTextSizeA, setTextSizeB and
     * setElevation change one at a time.
     */
    void applyStyle(TextTarget widget, Context base, ColorStateList colorStateList, float textSizeA, float textSizeB, float elevation);

    float getElevation(TextTarget widget);

    float getMargin(TextTarget widget);

    float getPadding(TextTarget widget);

    ColorStateList getTintList(TextTarget widget);

    float getTextSizeA(TextTarget widget);

    float getTextSizeB(TextTarget widget);

    void setElevation(TextTarget widget, float elevation);

    void setTextSizeA(TextTarget widget, float textSizeA);

    void setTextSizeB(TextTarget widget, float textSizeB);

    void setTintList(TextTarget widget, ColorStateList tintList);

    void clearElevation(TextTarget widget);

    void clearPadding(TextTarget widget);

    void clearTextSize(TextTarget widget);

    void reset();
}
