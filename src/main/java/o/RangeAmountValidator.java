/*
 * Rejects amounts below minValue itself, then hands the input to an owned MaxAmountValidator and
 * returns that validator's result as it is.
 */
package o;

import java.math.BigDecimal;

/**
 * Checks an inclusive range and gives separate messages for below-min and above-max. The upper
 * bound is MaxAmountValidator's check.
 */
public final class RangeAmountValidator extends InputValidator {
   private BigDecimal minValue;
   private String belowMinMessage;
   private MaxAmountValidator maxCheck;

   public RangeAmountValidator(BigDecimal minValue, BigDecimal maxValue, String belowMinMessage, String aboveMaxMessage) {
      this.minValue = minValue;
      this.belowMinMessage = belowMinMessage;
      this.maxCheck = new MaxAmountValidator(maxValue, aboveMaxMessage);
   }

   @Override
   public final ValidationResult validate(String input) {
      ValidationResult result = super.validate(input);
      if (!result.valid) {
         return result;
      } else {
         try {
            // The minimum is inclusive. With min 10 and max 100, "9.99" gets the below-min
            // message, "10" and "100" pass, and "150" gets the above-max message from maxCheck.
            if (this.minValue.compareTo(new BigDecimal(input)) > 0) {
               result.valid = false;
               result.value = this.belowMinMessage;
               return result;
            }
         } catch (Exception e) {
            result.valid = false;
            result.value = this.fallback;
            return result;
         }

         // maxCheck runs the base check and the parse again and builds its own result, so the
         // result above is dropped.
         return this.maxCheck.validate(input);
      }
   }
}
