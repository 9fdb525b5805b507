package o;

import android.view.animation.Interpolator;

/**
 * An interpolator that also tells how far along its motion it is moving: getTotalLength.
 */
public abstract class BaseInterpolator implements Interpolator {
    @Override
    public abstract float getInterpolation(float input);

    public abstract float getTotalLength();
}
