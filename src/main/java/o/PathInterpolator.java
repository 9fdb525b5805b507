/*
 * Interpolator that forwards getInterpolation and getTotalLength to whichever delegate the last
 * setup call chose. setupSlide reuses the single SlideSegment, and setupPath creates the PathState
 * once and then reuses it. So each setup overwrites earlier settings.
 */
package o;

public final class PathInterpolator extends BaseInterpolator {
    private PathState state;
    private SlideSegment segment = new SlideSegment();
    public PathDelegate delegate = segment;

    @Override
    public final float getInterpolation(float f) {
        return this.delegate.getValueAt(f);
    }

    public final void setupSlide(float f, float f2, float f3, float f4, float f5, float f6) {
        this.delegate = this.segment;
        SlideSegment slideSegment = this.segment;
        slideSegment.finished = false;
        slideSegment.start = f;
        // A start above the end marks the segment reversed, and setup then gets the negated third
        // argument and the distance f minus f2, so the distance is never negative. For example,
        // f=10 and f2=4 gives a distance of 6.
        boolean z = f > f2;
        slideSegment.reversed = z;
        if (z) {
            slideSegment.setup(-f3, f - f2, f5, f6, f4);
        } else {
            slideSegment.setup(f3, f2 - f, f5, f6, f4);
        }
    }

    public final void setupPath(float f, float f2, float f3, float f4, float f5, float f6, float f7, int i) {
        if (this.state == null) {
            this.state = new PathState();
        }
        this.delegate = this.state;
        PathState pathState = this.state;
        pathState.x1 = f2;
        pathState.x2 = f6;
        pathState.reversed = false;
        pathState.x0 = f;
        pathState.y0 = f3;
        pathState.y1 = f4;
        pathState.y2 = f5;
        pathState.x3 = f7;
        pathState.type = i;
        pathState.progress = 0.0f;
    }

    @Override
    public final float getTotalLength() {
        return this.delegate.getLength();
    }
}
