/*
 * Interpolates two float arrays element by element for Android animations, writing into the array
 * given at construction when there is one.
 */
package app;

import android.animation.TypeEvaluator;

public final class FloatArrayEvaluator implements TypeEvaluator<float[]> {
    private float[] values;
    
    @Override
    public final float[] evaluate(final float fraction, final float[] startValue, final float[] endValue) {
        final float[] from = (float[])startValue;
        final float[] to = (float[])endValue;
        float[] values;
        // Without a supplied array, each call allocates one sized to the start array. With one,
        // every call overwrites and returns that same array, and only its length is read from both
        // inputs.
        if ((values = this.values) == null) {
            values = new float[from.length];
        }
        for (int i = 0; i < values.length; ++i) {
            final float start = from[i];
            // For example, start 2, end 10 and fraction 0.25 give 2 + 8 × 0.25 = 4.
            values[i] = start + (to[i] - start) * fraction;
        }
        return values;
    }
    
    public FloatArrayEvaluator(final float[] values) {
        this.values = values;
    }
}
