/*
 * Piecewise curve on the unit interval split at peak, where the two branches of cdf meet at the
 * value peak. pdf gives the slope of each branch.
 */
package o;

public final class PeakSplitCurve extends CurveFunction {
   double shape;
   double peak;

   // parses "name(shape, peak, ...)"
   PeakSplitCurve(String spec) {
      this.spec = spec;
      int open = spec.indexOf(40);
      // Needs a comma after the first number and another after the second; without one, indexOf
      // returns -1 and substring throws.
      int comma = spec.indexOf(44, open);
      this.shape = Double.parseDouble(spec.substring(open + 1, comma).trim());
      int start = comma + 1;
      this.peak = Double.parseDouble(spec.substring(start, spec.indexOf(44, start)).trim());
   }

   @Override
   public final double cdf(double x) {
      double peak = this.peak;
      if (x < peak) {
         // With shape 1 this reduces to x, e.g. peak 0.5 and x 0.25 give 0.125 / 0.5 = 0.25.
         return peak * x / (x + this.shape * (peak - x));
      }
      // At x = peak this gives 1 + (peak - 1) = peak, matching the lower branch, and at x = 1 it
      // gives 1.
      return 1.0D + (1.0D - peak) * (x - 1.0D) / (1.0D - x - this.shape * (peak - x));
   }

   // derivative of cdf
   @Override
   public final double pdf(double x) {
      double peak = this.peak;
      if (x < peak) {
         double shape = this.shape;
         double denominator = (peak - x) * shape + x;
         return shape * peak * peak / (denominator * denominator);
      }
      double shape = this.shape;
      double offset = peak - 1.0D;
      double denominator = -shape * (peak - x) - x + 1.0D;
      return offset * shape * offset / (denominator * denominator);
   }
}
