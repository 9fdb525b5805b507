package o;

import androidx.constraintlayout.core.motion.utils.SpringStopEngine;

/**
 * Springs to a stop; the served SpringStopEngine does the motion. x0 is the start, x1 the target,
 * y0 the velocity, y1 the mass, y2 the stiffness, x2 the damping, x3 the stop threshold and type
 * the boundary mode. progress is the last time asked for: at 0 the spring starts again from
 * these values.
 */
public final class PathState implements PathDelegate {
    public float x0;
    public float x1;
    public float x2;
    public float x3;
    public float y0;
    public float y1;
    public float y2;
    public int type;
    public float progress;
    public boolean reversed;
    private final SpringStopEngine engine = new SpringStopEngine();

    @Override
    public final float getValueAt(float time) {
        if (progress == 0.0f) {
            engine.springConfig(x0, x1, y0, y1, y2, x2, x3, type);
        }
        progress = time;
        return engine.getInterpolation(time);
    }

    @Override
    public final float getLength() {
        return engine.getVelocity();
    }
}
