package o;

import java.math.BigDecimal;

/**
 * Checks an inclusive range and gives separate messages for below-min and above-max.
 */
public final class RangeAmountValidator extends InputValidator {
   private BigDecimal minValue;
   private BigDecimal maxValue;
   private String belowMinMessage;
   private String aboveMaxMessage;
   private BigDecimal cachedValue;

   public RangeAmountValidator(BigDecimal minValue, BigDecimal maxValue, String belowMinMessage, String aboveMaxMessage) {
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.belowMinMessage = belowMinMessage;
      this.aboveMaxMessage = aboveMaxMessage;
   }

   @Override
   public final ValidationResult validate(String input) {
      ValidationResult result = super.validate(input);
      if (!result.valid) {
         return result;
      } else {
         try {
            // Uses cachedValue when set and otherwise parses the input on each call.
            BigDecimal number = this.cachedValue;
            if (number == null) {
               number = new BigDecimal(input);
            }

            // The min check runs first. With min 1 and max 10, "0.5" gets belowMinMessage, "10.00"
            // passes, and "10.01" gets aboveMaxMessage.
            if (this.minValue.compareTo(number) > 0) {
               result.valid = false;
               result.value = this.belowMinMessage;
            } else if (this.maxValue.compareTo(number) < 0) {
               result.valid = false;
               result.value = this.aboveMaxMessage;
            } else {
               result.valid = true;
               result.value = null;
            }
         } catch (Exception e) {
            // Unparseable input gives the inherited fallback message.
            result.valid = false;
            result.value = this.fallback;
         }

         return result;
      }
   }
}
