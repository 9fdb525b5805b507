/*
 * Builds 3x3 perspective transforms between quadrilaterals. fromPoints maps the unit square
 * corners (0,0), (1,0), (1,1), (0,1) onto four points in that order. times combines the
 * destination mapping with the adjugate of the source mapping, so a point goes from the source
 * quad to the unit square and then onto the destination quad. Instances are immutable and are
 * created only by these two factories.
 */
package o;

public final class MediaSessionCompatQueueItem {
    /**
     * Row-major: (u, v) maps to x = (m00*u + m01*v + m02) / w and y = (m10*u + m11*v + m12) / w,
     * where w = m20*u + m21*v + m22.
     */
    final float m00;
    final float m01;
    final float m02;
    final float m10;
    final float m11;
    final float m12;
    final float m20;
    final float m21;
    final float m22;

    // Transform that maps the first quadrilateral onto the second one.
    public static MediaSessionCompatQueueItem times(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3, float dx0, float dy0, float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        MediaSessionCompatQueueItem s = fromPoints(x0, y0, x1, y1, x2, y2, x3, y3);
        // a_rc is the adjugate of s at row r, column c. It equals det(s) times the inverse, and
        // that uniform scale cancels in the divide by w; the c values below are b times this
        // adjugate.
        float a11 = (s.m22 * s.m11) - (s.m21 * s.m12);
        float a21 = (s.m20 * s.m12) - (s.m22 * s.m10);
        float a31 = (s.m10 * s.m21) - (s.m20 * s.m11);
        float a12 = (s.m21 * s.m02) - (s.m22 * s.m01);
        float a22 = (s.m22 * s.m00) - (s.m20 * s.m02);
        float a32 = (s.m20 * s.m01) - (s.m21 * s.m00);
        float a13 = (s.m01 * s.m12) - (s.m11 * s.m02);
        float a23 = (s.m10 * s.m02) - (s.m12 * s.m00);
        float a33 = (s.m00 * s.m11) - (s.m10 * s.m01);
        MediaSessionCompatQueueItem b = fromPoints(dx0, dy0, dx1, dy1, dx2, dy2, dx3, dy3);
        float c11 = (((b.m00 * a11) + (b.m01 * a21)) + (b.m02 * a31));
        float c21 = (((b.m00 * a12) + (b.m01 * a22)) + (b.m02 * a32));
        float c31 = (((b.m00 * a13) + (b.m01 * a23)) + (b.m02 * a33));
        float c12 = (((b.m10 * a11) + (b.m11 * a21)) + (b.m12 * a31));
        float c22 = (((b.m10 * a12) + (b.m11 * a22)) + (b.m12 * a32));
        float c32 = (((b.m10 * a13) + (b.m11 * a23)) + (b.m12 * a33));
        float c13 = (((b.m20 * a11) + (b.m21 * a21)) + (b.m22 * a31));
        float c23 = (((b.m20 * a12) + (b.m21 * a22)) + (b.m22 * a32));
        float c33 = (((b.m20 * a13) + (b.m21 * a23)) + (b.m22 * a33));
        return new MediaSessionCompatQueueItem(c11, c21, c31, c12, c22, c32, c13, c23, c33);
    }

    // Transform from the unit square onto the given quadrilateral.
    private static MediaSessionCompatQueueItem fromPoints(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        float dx3 = ((x0 - x1) + x2) - x3;
        float dy3 = ((y0 - y1) + y2) - y3;
        // In this parallelogram case no perspective terms are needed. For example, the unit square
        // itself gives dx3 = 0 - 1 + 1 - 0 = 0 and dy3 = 0, which yields the identity matrix.
        if (dx3 == 0.0f && dy3 == 0.0f) {
            return new MediaSessionCompatQueueItem(x1 - x0, x2 - x1, x0, y1 - y0, y2 - y1, y0, 0.0f, 0.0f, 1.0f);
        }
        float dx2 = x1 - x2;
        float dx1 = x3 - x2;
        float dy2 = y1 - y2;
        float dy1 = y3 - y2;
        // a13 and a23 are chosen so that (1,0) lands on point 1 and (0,1) lands on point 3 after
        // the divide by w. A zero denominator does not throw in float arithmetic; it yields
        // infinite or NaN entries instead.
        float denominator = (dx2 * dy1) - (dx1 * dy2);
        float a13 = ((dx3 * dy1) - (dx1 * dy3)) / denominator;
        float a23 = ((dx2 * dy3) - (dx3 * dy2)) / denominator;
        return new MediaSessionCompatQueueItem((x1 - x0) + (a13 * x1), (x3 - x0) + (a23 * x3), x0, (y1 - y0) + (a13 * y1), (y3 - y0) + (a23 * y3), y0, a13, a23, 1.0f);
    }

    private MediaSessionCompatQueueItem(float m00, float m01, float m02, float m10, float m11, float m12, float m20, float m21, float m22) {
        this.m00 = m00;
        this.m10 = m10;
        this.m20 = m20;
        this.m01 = m01;
        this.m11 = m11;
        this.m21 = m21;
        this.m02 = m02;
        this.m12 = m12;
        this.m22 = m22;
    }
}
