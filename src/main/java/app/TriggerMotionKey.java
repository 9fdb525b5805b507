package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.KeyTrigger;
import androidx.constraintlayout.widget.R;

/**
 * Keyframe that fires methods on a view when the transition crosses its position.
 */
public class TriggerMotionKey extends ServedMotionKey<KeyTrigger> {
    public TriggerMotionKey() {
        super(new KeyTrigger(), 5, R.styleable.KeyTrigger, R.styleable.KeyTrigger_motionTarget);
    }

    @Override
    final void load(Context context, AttributeSet attrs) {
        values.load(context, attrs);
    }

    @Override
    public Key copy() {
        return new TriggerMotionKey().copyFrom(this);
    }
}
