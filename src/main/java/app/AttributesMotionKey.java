package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.KeyAttributes;
import androidx.constraintlayout.widget.R;

/**
 * Keyframe that sets view attributes (alpha, rotation, scale, translation ...) at a frame position.
 */
public class AttributesMotionKey extends ServedMotionKey<KeyAttributes> {
    public AttributesMotionKey() {
        super(new KeyAttributes(), 1, R.styleable.KeyAttribute, R.styleable.KeyAttribute_motionTarget);
    }

    @Override
    final void load(Context context, AttributeSet attrs) {
        values.load(context, attrs);
    }

    @Override
    public Key copy() {
        return new AttributesMotionKey().copyFrom(this);
    }
}
