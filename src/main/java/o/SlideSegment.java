package o;

import androidx.constraintlayout.core.motion.utils.StopLogicEngine;

/**
 * Slides to a stop with limited acceleration and velocity; the served StopLogicEngine does the
 * motion. start and reversed are set before setup; finished tells whether the motion has stopped.
 */
public final class SlideSegment implements PathDelegate {
    public boolean finished;
    public float start;
    public boolean reversed;
    private final StopLogicEngine engine = new StopLogicEngine();

    /** velocity and distance are measured towards the end, so reversed motion comes negated. */
    public final void setup(float velocity, float distance, float maxAcceleration, float maxVelocity, float maxTime) {
        float end = reversed ? start - distance : start + distance;
        engine.config(start, end, reversed ? -velocity : velocity, maxTime, maxAcceleration, maxVelocity);
        finished = engine.isStopped();
    }

    @Override
    public final float getValueAt(float time) {
        float value = engine.getInterpolation(time);
        finished = engine.isStopped();
        return value;
    }

    @Override
    public final float getLength() {
        return engine.getVelocity();
    }
}
