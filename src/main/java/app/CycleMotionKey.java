package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.utils.ViewSpline;
import androidx.constraintlayout.motion.widget.KeyCycle;
import androidx.constraintlayout.widget.R;

import java.util.HashMap;

/**
 * Keyframe that makes view attributes oscillate along the transition.
 * The served KeyCycle reads and holds its values; this key adds the target and the custom
 * attributes the parser collects.
 */
public class CycleMotionKey extends Key {
    private final KeyCycle values = new KeyCycle();

    public CycleMotionKey() {
        this.keyType = 4;
        this.customAttributes = new HashMap<>();
    }

    @Override
    public void applyAttributes(Context context, AttributeSet attrs) {
        values.load(context, attrs);
        this.position = values.getFramePosition();
        readTarget(context, attrs, R.styleable.KeyCycle, R.styleable.KeyCycle_motionTarget);
    }

    @Override
    public void addValues(HashMap<String, ViewSpline> splines) {
        values.addValues(splines);
    }

    @Override
    public Key copyFrom(Key src) {
        super.copyFrom(src);
        values.copy(((CycleMotionKey) src).values);
        return this;
    }

    @Override
    public Key copy() {
        return new CycleMotionKey().copyFrom(this);
    }
}
