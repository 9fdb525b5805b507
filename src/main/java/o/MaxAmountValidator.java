/*
 * Parses the input as a BigDecimal and rejects it with the above-max message when it exceeds
 * maxValue. With a max of 100, "100.01" fails and "100" passes.
 */
package o;

import java.math.BigDecimal;

public final class MaxAmountValidator extends InputValidator {
   private BigDecimal maxValue;
   private String aboveMaxMessage;

   public MaxAmountValidator(BigDecimal maxValue, String aboveMaxMessage) {
      this.maxValue = maxValue;
      this.aboveMaxMessage = aboveMaxMessage;
   }

   @Override
   public final ValidationResult validate(String input) {
      ValidationResult result = super.validate(input);
      if (!result.valid) {
         return result;
      } else {
         try {
            // compareTo ignores scale, so "5.00" equals a max of 5 and passes.
            if (new BigDecimal(input).compareTo(this.maxValue) > 0) {
               result.valid = false;
               result.value = this.aboveMaxMessage;
            } else {
               result.valid = true;
               result.value = null;
            }
         } catch (Exception e) {
            result.valid = false;
            result.value = this.fallback;
         }

         return result;
      }
   }
}
