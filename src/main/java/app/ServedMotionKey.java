package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.utils.ViewSpline;

import java.util.HashMap;

/**
 * A keyframe whose values the served key of the same kind reads and holds; this key adds the
 * target and the custom attributes the parser collects.
 */
abstract class ServedMotionKey<K extends androidx.constraintlayout.motion.widget.Key> extends Key {
    final K values;
    private final int[] styleable;
    private final int targetIndex;

    ServedMotionKey(K values, int keyType, int[] styleable, int targetIndex) {
        this.values = values;
        this.keyType = keyType;
        this.styleable = styleable;
        this.targetIndex = targetIndex;
        this.customAttributes = new HashMap<>();
    }

    /**
     * Has the served key read its attributes.
     */
    abstract void load(Context context, AttributeSet attrs);

    @Override
    public void applyAttributes(Context context, AttributeSet attrs) {
        load(context, attrs);
        this.position = values.getFramePosition();
        readTarget(context, attrs, styleable, targetIndex);
    }

    @Override
    public void addValues(HashMap<String, ViewSpline> splines) {
        values.addValues(splines);
    }

    @Override
    public Key copyFrom(Key src) {
        super.copyFrom(src);
        values.copy(((ServedMotionKey<?>) src).values);
        return this;
    }
}
