package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.KeyCycle;
import androidx.constraintlayout.widget.R;

/**
 * Keyframe that makes view attributes oscillate along the transition.
 */
public class CycleMotionKey extends ServedMotionKey<KeyCycle> {
    public CycleMotionKey() {
        super(new KeyCycle(), 4, R.styleable.KeyCycle, R.styleable.KeyCycle_motionTarget);
    }

    @Override
    final void load(Context context, AttributeSet attrs) {
        values.load(context, attrs);
    }

    @Override
    public Key copy() {
        return new CycleMotionKey().copyFrom(this);
    }
}
