/*
 * Holds a BitGrid and an isNullOrEmpty reference; the reference is fixed at construction. A static
 * routine turns a sequence of element widths into an integer by counting, position by position,
 * the width combinations that would come before it. binomial computes n choose k using integer
 * arithmetic.
 */
package o;

import app.BitGrid;

public final class TokenizationInitializationParameters
{
  BitGrid mediaId;
  final isNullOrEmpty refHolder;

  // Sums binomial counts over the given element widths.
  public static int values(int[] widths, int maxWidth, boolean checkNarrow) {
    int binCount = widths.length;
    int count = 0;
    int bitWord = 0;
    int sum = 0;

    for (int unit : widths)
      count += unit;

    // The last element is never iterated, because its width is fixed by whatever total remains.
    for (int binIndex = 0; binIndex < binCount - 1; binIndex++) {
      int binMask = 1 << binIndex;
      bitWord |= binMask;

      int unit = 1;
      // For each width smaller than the actual one at this position, count the ways the remaining
      // elements can share the rest. For example, widths {2,1} with a large maxWidth add C(1,0)=1
      // and return 1.
      while (unit < widths[binIndex]) {
        int binsFree = count - unit;
        int binsLeft = binCount - binIndex;
        int binIterations = binsLeft - 2;

        // The number of ways to split binsFree into binsLeft-1 parts, each at least 1.
        int subTotal = binomial(binsFree - 1, binIterations);

        // bitWord is zero only when no earlier element and no current candidate has width 1. With
        // checkNarrow set, splits where every remaining part is at least 2 are then removed.
        if (checkNarrow && bitWord == 0 && (binsFree - (binsLeft - 1)) >= binsLeft - 1)
          subTotal -= binomial(binsFree - binsLeft, binIterations);
        // With two or more remaining parts, splits in which some part exceeds maxWidth are
        // removed. With a single part, that part equals binsFree, so the split is dropped exactly
        // when binsFree > maxWidth.
        if (binsLeft - 1 > 1) {
          int subSum = 0;
          for (int binIterator = binsFree - binIterations; binIterator > maxWidth; binIterator--)
            subSum += binomial(binsFree - binIterator - 1, binsLeft - 3);
          subTotal -= subSum * (binCount - 1 - binIndex);
        } else if (binsFree > maxWidth)
          subTotal--;
        sum += subTotal;
        unit++;
        bitWord &= ~binMask;
      }

      count -= unit;
    }
    return sum;
  }


  private static int binomial(int n, int k) {
    int maxDenominator = n - k;
    int minDenominator = k;
    if (maxDenominator <= minDenominator) {
      maxDenominator = k;
      minDenominator = n - k;
    }
    int numerator = 1;
    int denominator = 1;

    // Dividing as it multiplies keeps intermediates small, and each division is exact. For
    // example, binomial(4,2) goes 4, then 12/2=6.
    while (n > maxDenominator) {
      numerator *= n--;
      if (denominator <= minDenominator)
        numerator /= denominator++;
    }

    while (denominator <= minDenominator)
      numerator /= denominator++;

    return numerator;
  }

  public TokenizationInitializationParameters(isNullOrEmpty refHolder)
  {
    this.refHolder = refHolder;
  }
}
