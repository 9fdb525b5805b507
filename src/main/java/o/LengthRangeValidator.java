/*
 * Accepts input whose length lies between minLength and maxLength, both inclusive, after the base
 * InputValidator check passes; otherwise it returns the length message.
 */
package o;

public final class LengthRangeValidator extends InputValidator {
   private int minLength;
   private int maxLength;
   private String lengthMessage;

   public LengthRangeValidator(int minLength, int maxLength, String lengthMessage) {
      this.minLength = minLength;
      this.maxLength = maxLength;
      this.lengthMessage = lengthMessage;
   }

   @Override
   public final ValidationResult validate(String input) {
      ValidationResult result = super.validate(input);
      if (!result.valid) {
         return result;
      } else {
         // With min 3 and max 5, "ab" fails while "abc" and "abcde" pass; if minLength exceeds
         // maxLength, nothing passes.
         if (input.length() >= this.minLength && input.length() <= this.maxLength) {
            result.valid = true;
            result.value = null;
         } else {
            result.valid = false;
            result.value = this.lengthMessage;
         }

         return result;
      }
   }
}
