/*
 * A plain mutable holder for per-widget layout values tied to a ConstraintWidget. Float positions,
 * sizes, biases and alpha start as NaN, while modes, visibility, type and flags start at 0. Any
 * other attributes go into a map keyed by string.
 */
package o;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.HashMap;

public final class ExpandedMenuView {
    public ConstraintWidget widget = null;
    public int widthMode = 0;
    public int heightMode = 0;
    public int visibility = 0;
    public int type = 0;
    /**
     * NaN means the value is not set. Test it with Float.isNaN, because NaN never compares equal
     * to itself.
     */
    public float horizontalBias = Float.NaN;
    public float verticalBias = Float.NaN;
    public float dimensionRatio = Float.NaN;
    public float left = Float.NaN;
    public float top = Float.NaN;
    public float right = Float.NaN;
    public float bottom = Float.NaN;
    public float baseline = Float.NaN;
    public float width = Float.NaN;
    public float height = Float.NaN;
    public float margin = Float.NaN;
    public float alpha = Float.NaN;
    public int flags = 0;
    public final HashMap<String, Object> extras = new HashMap<>();
    public String tag = null;
    
    public ExpandedMenuView() {
    }
    
    public ExpandedMenuView(final ConstraintWidget widget) {
        this.widget = widget;
    }
}
