package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.utils.ViewSpline;
import androidx.constraintlayout.motion.widget.KeyTrigger;
import androidx.constraintlayout.widget.R;

import java.util.HashMap;

/**
 * Keyframe that fires methods on a view when the transition crosses its position.
 * The served KeyTrigger reads and holds its values; this key adds the target and the custom
 * attributes the parser collects.
 */
public class TriggerMotionKey extends Key {
    private final KeyTrigger values = new KeyTrigger();

    public TriggerMotionKey() {
        this.keyType = 5;
        this.customAttributes = new HashMap<>();
    }

    @Override
    public void applyAttributes(Context context, AttributeSet attrs) {
        values.load(context, attrs);
        this.position = values.getFramePosition();
        readTarget(context, attrs, R.styleable.KeyTrigger, R.styleable.KeyTrigger_motionTarget);
    }

    @Override
    public void addValues(HashMap<String, ViewSpline> splines) {
        values.addValues(splines);
    }

    @Override
    public Key copyFrom(Key src) {
        super.copyFrom(src);
        values.copy(((TriggerMotionKey) src).values);
        return this;
    }

    @Override
    public Key copy() {
        return new TriggerMotionKey().copyFrom(this);
    }
}
