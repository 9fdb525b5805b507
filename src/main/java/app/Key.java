package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.constraintlayout.motion.utils.ViewSpline;
import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.HashMap;

/**
 * The app's copy of a motion keyframe: the frame position it applies at and the view it targets,
 * by id or by name, plus the custom attributes it sets (null for key types that take none).
 * DEFAULT_TYPE marks a value that is not set.
 */
public abstract class Key {
    static final int DEFAULT_TYPE = -1;
    int position = DEFAULT_TYPE;
    int resourceId = DEFAULT_TYPE;
    String resourceName = null;
    protected int keyType;
    HashMap<String, ConstraintAttribute> customAttributes;

    public abstract void applyAttributes(Context context, AttributeSet attrs);

    public abstract void addValues(HashMap<String, ViewSpline> splines);

    public abstract Key copy();

    /**
     * Takes the position, target, type and custom attributes of src; returns this.
     */
    public Key copyFrom(Key src) {
        this.position = src.position;
        this.resourceId = src.resourceId;
        this.resourceName = src.resourceName;
        this.keyType = src.keyType;
        this.customAttributes = src.customAttributes;
        return this;
    }

    /**
     * Reads the target attribute at index of styleable: a text value is the target's name (a tag
     * pattern), any other the target view's id.
     */
    final void readTarget(Context context, AttributeSet attrs, int[] styleable, int index) {
        TypedArray a = context.obtainStyledAttributes(attrs, styleable);
        if (a.hasValue(index)) {
            if (a.peekValue(index).type == TypedValue.TYPE_STRING) {
                this.resourceName = a.getString(index);
            } else {
                this.resourceId = a.getResourceId(index, this.resourceId);
            }
        }
        a.recycle();
    }
}
