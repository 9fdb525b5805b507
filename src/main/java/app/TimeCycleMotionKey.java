package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.KeyTimeCycle;
import androidx.constraintlayout.widget.R;

/**
 * Keyframe that makes view attributes oscillate over time.
 */
public class TimeCycleMotionKey extends ServedMotionKey<KeyTimeCycle> {
    public TimeCycleMotionKey() {
        super(new KeyTimeCycle(), 3, R.styleable.KeyTimeCycle, R.styleable.KeyTimeCycle_motionTarget);
    }

    @Override
    final void load(Context context, AttributeSet attrs) {
        values.load(context, attrs);
    }

    @Override
    public Key copy() {
        return new TimeCycleMotionKey().copyFrom(this);
    }
}
