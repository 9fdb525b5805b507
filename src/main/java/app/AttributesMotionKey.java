package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.utils.ViewSpline;
import androidx.constraintlayout.motion.widget.KeyAttributes;
import androidx.constraintlayout.widget.R;

import java.util.HashMap;

/**
 * Keyframe that sets view attributes (alpha, rotation, scale, translation ...) at a frame position.
 * The served KeyAttributes reads and holds its values; this key adds the target and the custom
 * attributes the parser collects.
 */
public class AttributesMotionKey extends Key {
    private final KeyAttributes values = new KeyAttributes();

    public AttributesMotionKey() {
        this.keyType = 1;
        this.customAttributes = new HashMap<>();
    }

    @Override
    public void applyAttributes(Context context, AttributeSet attrs) {
        values.load(context, attrs);
        this.position = values.getFramePosition();
        readTarget(context, attrs, R.styleable.KeyAttribute, R.styleable.KeyAttribute_motionTarget);
    }

    @Override
    public void addValues(HashMap<String, ViewSpline> splines) {
        values.addValues(splines);
    }

    @Override
    public Key copyFrom(Key src) {
        super.copyFrom(src);
        values.copy(((AttributesMotionKey) src).values);
        return this;
    }

    @Override
    public Key copy() {
        return new AttributesMotionKey().copyFrom(this);
    }
}
