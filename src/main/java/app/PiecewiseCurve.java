/*
 * Linear interpolation through knots xs, each knot carrying a row of ys values, one per output
 * component. evaluate and evaluateFloats fill every component, while valueAt and slopeAt use only
 * component 0. Inside the range a point blends its two neighbouring knots. Outside it, clamped,
 * which starts true and is set by nothing in this class, extends the end segment's line; otherwise
 * the end knot's row is held. Both evaluate methods call computeSlopes into the shared slopes
 * array before extrapolating.
 */
package app;

public final class PiecewiseCurve extends SampledCurve {
    private double endSlope = Double.NaN;
    private boolean clamped = true;
    /**
     * Scratch row filled by computeSlopes for extrapolation, sized to the component count
     * ys[0].length.
     */
    double[] slopes;
    private double[] xs;
    private double[][] ys;

    /**
     * xs are taken to be ascending and ys to hold one row per entry of xs; both arrays are stored,
     * not copied.
     */
    public PiecewiseCurve(double[] xs, double[][] ys) {
        int length = xs.length;
        int length2 = ys[0].length;
        this.slopes = new double[length2];
        this.xs = xs;
        this.ys = ys;
        if (length2 > 2) {
            for (int i = 0; i < xs.length; i++) {
                double y1 = ys[i][0];
            }
            this.endSlope = 0.0;
        }
    }

    @Override
    public final void evaluate(double x, double[] ds) {
        int length = this.xs.length;
        int length2 = this.ys[0].length;
        int n = 0;
        int i = 0;
        // When clamped, values outside the range are extrapolated along the end segment's slope
        if (this.clamped) {
            if (x <= this.xs[0]) {
                // Extrapolates along the first segment: with xs {0, 2} and ys {{1}, {5}} the slope
                // is (5 - 1) / 2 = 2, so x = -1 gives 1 + (-1) * 2 = -1.
                computeSlopes(this.xs[0], this.slopes);
                while (i < length2) {
                    ds[i] = this.ys[0][i] + (x - this.xs[0]) * this.slopes[i];
                    ++i;
                }
                return;
            }
            else if (x >= this.xs[length-1]) {
                // Past the end the last segment's slope applies, because computeSlopes moves x
                // back onto the last knot.
                final int n2 = length - 1;
                computeSlopes(this.xs[n2], this.slopes);
                while (n < length2) {
                    ds[n] = this.ys[n2][n] + (x - this.xs[n2]) * this.slopes[n];
                    ++n;
                }
                return;
            }
        }
        else if (x <= this.xs[0]) {
            while (i < length2) {
                ds[i] = this.ys[0][i];
                ++i;
            }
            return;
        }
        else if (x >= this.xs[length - 1]) {
            for (int j = n; j < length2; ++j) {
                ds[j] = this.ys[length - 1][j];
            }
            return;
        }
        int n2 = 0;
        while (n2 < length - 1) {
            // An exact knot hit copies that row but does not return; the interpolation below then
            // writes the same values, since its fraction is 0.
            if (x == this.xs[n2]) {
                for (int k = 0; k < length2; ++k) {
                    ds[k] = this.ys[n2][k];
                }
            }
            final double s2 = this.xs[n2 + 1];
            if (x < s2) {
                final double s1 = this.xs[n2];
                // Fraction of the way across segment [s1, s2]: with xs {0, 2}, ys {{1}, {5}} and x
                // = 0.5 it is 0.25, giving 1 * 0.75 + 5 * 0.25 = 2.
                final double n3 = (x - s1) / (s2 - s1);
                for (int l = 0; l < length2; ++l) {
                    ds[l] = this.ys[n2][l] * (1.0 - n3) + this.ys[n2 + 1][l] * n3;
                }
                return;
            }
            ++n2;
        }
    }

    /**
     * Gives evaluate's results narrowed to float, but in the clamped case tests the interior
     * before the upper end.
     */
    @Override
    public final void evaluateFloats(final double n, final float[] array) {
        final int length = this.xs.length;
        final int length2 = this.ys[0].length;
        int n2 = 0;
        int i = 0;
        if (this.clamped) {
            if (n <= this.xs[0]) {
                computeSlopes(this.xs[0], this.slopes);
                while (i < length2) {
                    array[i] = (float)(this.ys[0][i] + (n - this.xs[0]) * this.slopes[i]);
                    ++i;
                }
            }
            else {
                // Interior case; an x at or beyond the last knot falls through to the
                // extrapolation after this block.
                if (n < this.xs[length - 1]) {
                    int j;
                    int n3;
                    double n4;
                    double n5;
                    for (j = 0; j < length - 1; j = n3) {
                        if (n == this.xs[j]) {
                            for (int k = 0; k < length2; ++k) {
                                array[k] = (float)this.ys[j][k];
                            }
                        }
                        n5 = this.xs[j + 1];
                        n4 = this.xs[j];
                        if (n < n5) {
                            final double n7 = (n - n4) / (n5 - n4);
                            for (int l = n2; l < length2; ++l) {
                                array[l] = (float)(this.ys[j][l] * (1.0 - n7) + this.ys[j + 1][l] * n7);
                            }
                            return;
                        }
                        n3 = j + 1;
                    }
                    return;
                }
                final int n8 = length - 1;
                computeSlopes(this.xs[n8], this.slopes);
                while (n2 < length2) {
                    array[n2] = (float)(this.ys[n8][n2] + (n - this.xs[n8]) * this.slopes[n2]);
                    ++n2;
                }
            }
        }
        else if (n <= this.xs[0]) {
            for (int n9 = 0; n9 < length2; ++n9) {
                array[n9] = (float)this.ys[0][n9];
            }
        }
        else if (n >= this.xs[length - 1]) {
            for (int n10 = 0; n10 < length2; ++n10) {
                array[n10] = (float)this.ys[length - 1][n10];
            }
        }
        else {
            for (int n11 = 0; n11 < length - 1; ++n11) {
                if (n == this.xs[n11]) {
                    for (int n12 = 0; n12 < length2; ++n12) {
                        array[n12] = (float)this.ys[n11][n12];
                    }
                }
                final double n13 = this.xs[n11 + 1];
                final double n14 = this.xs[n11];
                if (n < n13) {
                    final double n15 = (n - n14) / (n13 - n14);
                    for (int n16 = 0; n16 < length2; ++n16) {
                        array[n16] = (float)(this.ys[n11][n16] * (1.0 - n15) + this.ys[n11 + 1][n16] * n15);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Scalar form of evaluate over component 0, using slopeAt instead of the slopes array, so it
     * leaves that array untouched.
     */
    @Override
    public final double valueAt(final double n) {
        final int length = this.xs.length;
        if (this.clamped) {
            if (n <= this.xs[0]) {
                // With a single knot slopeAt returns 0, so the result is the constant ys[0][0].
                return this.ys[0][0] + (n - this.xs[0]) * slopeAt(this.xs[0]);
            }
            if (n >= this.xs[length - 1]) {
                final int n2 = length - 1;
                return this.ys[n2][0] + (n - this.xs[n2]) * slopeAt(this.xs[n2]);
            }
        }
        else {
            if (n <= this.xs[0]) {
                return this.ys[0][0];
            }
            if (n >= this.xs[length - 1]) {
                return this.ys[length - 1][0];
            }
        }
        // Interior search; a NaN input fails every comparison above and here, and so reaches the
        // 0.0 return.
        int i = 0;
        while (i < length - 1) {
            if (n == this.xs[i]) {
                return this.ys[i][0];
            }
            final double n3 = this.xs[i + 1];
            final double n4 = this.xs[i];
            if (n < n3) {
                final double n5 = (n - n4) / (n3 - n4);
                return this.ys[i][0] * (1.0 - n5) + this.ys[i + 1][0] * n5;
            }
            ++i;
        }
        return 0.0;
    }

    /**
     * Clamps n into [xs[0], xs[last]] and writes into array, per component, the slope of the first
     * segment whose right knot is at or beyond n; at an interior knot the left segment wins, e.g.
     * xs {0, 2, 3} with n = 2 picks the segment from 0 to 2.
     */
    @Override
    public final void computeSlopes(double n, final double[] array) {
        final int length = this.xs.length;
        final int length2 = this.ys[0].length;
        if (n <= this.xs[0]) {
            n = this.xs[0];
        }
        else if (n >= this.xs[length - 1]) {
            n = this.xs[length - 1];
        }
        int n8;
        for (int i = 0; i < length - 1; i = n8) {
            if (n <= this.xs[i + 1]) {
                final double n3 = this.xs[i];
                for (int j = 0; j < length2; ++j) {
                    final double n4 = this.xs[i + 1];
                    final double n5 = this.ys[i][j];
                    array[j] = (this.ys[i + 1][j] - n5) / (n4 - n3);
                }
                return;
            }
            n8 = i + 1;
        }
    }

    /**
     * Same segment choice as computeSlopes for component 0, returned instead of written; with
     * fewer than two knots the loop does not run and the result is 0.
     */
    @Override
    public final double slopeAt(double n) {
        final int length = this.xs.length;
        if (n < this.xs[0]) {
            n = this.xs[0];
        }
        else if (n >= this.xs[length - 1]) {
            n = this.xs[length - 1];
        }
        for (int i = 0; i < length - 1; ++i) {
            if (n <= this.xs[i + 1]) {
                return (this.ys[i + 1][0] - this.ys[i][0]) / (this.xs[i + 1] - this.xs[i]);
            }
        }
        return 0.0;
    }

    /**
     * Returns the stored array itself, so writes to it change the curve.
     */
    @Override
    public final double[] getXs() {
        return this.xs;
    }
}
