package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.utils.ViewSpline;
import androidx.constraintlayout.motion.widget.KeyTimeCycle;
import androidx.constraintlayout.widget.R;

import java.util.HashMap;

/**
 * Keyframe that makes view attributes oscillate over time.
 * The served KeyTimeCycle reads and holds its values; this key adds the target and the custom
 * attributes the parser collects.
 */
public class TimeCycleMotionKey extends Key {
    private final KeyTimeCycle values = new KeyTimeCycle();

    public TimeCycleMotionKey() {
        this.keyType = 3;
        this.customAttributes = new HashMap<>();
    }

    @Override
    public void applyAttributes(Context context, AttributeSet attrs) {
        values.load(context, attrs);
        this.position = values.getFramePosition();
        readTarget(context, attrs, R.styleable.KeyTimeCycle, R.styleable.KeyTimeCycle_motionTarget);
    }

    @Override
    public void addValues(HashMap<String, ViewSpline> splines) {
        values.addValues(splines);
    }

    @Override
    public Key copyFrom(Key src) {
        super.copyFrom(src);
        values.copy(((TimeCycleMotionKey) src).values);
        return this;
    }

    @Override
    public Key copy() {
        return new TimeCycleMotionKey().copyFrom(this);
    }
}
