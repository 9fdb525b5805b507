/*
 * Applies the Luhn checksum after the base InputValidator check and returns the checksum message
 * when the digit sum is not a multiple of ten.
 */
package o;

import android.text.TextUtils;

import hooks.android.w;

public final class LuhnValidator extends InputValidator {
   String checksumMessage;

   public LuhnValidator(String checksumMessage) {
      this.checksumMessage = checksumMessage;
   }

   @Override
   public final ValidationResult validate(String input) {
      ValidationResult result = super.validate(input);
      if (!result.valid) {
         return result;
      } else {
         // Each occurrence of the first w.a string is replaced by the second before checking; an
         // empty result leaves the base result unchanged.
         String digits = input.replace(w.a(28476), w.a(28477));
         if (TextUtils.isEmpty(digits)) {
            return result;
         } else {
            int length = digits.length();
            int sum = 0;

            int next;
            // Luhn checksum: every second digit counted from the right is doubled
            for (int index = 0; index < length; index = next) {
               next = index + 1;
               int digit = Integer.valueOf(digits.substring(index, next)).intValue();
               if (index % 2 == length % 2) {
                  digit *= 2;
                  if (digit > 9) {
                     // A doubled digit above 9 loses 9, so 7 becomes 14, then 5. For "18" the 1
                     // doubles to 2 and the sum of 10 passes. A non-digit makes Integer.valueOf
                     // throw out of validate.
                     digit -= 9;
                  }
               }

               sum += digit;
            }

            if (sum % 10 == 0) {
               return result;
            }

            result.valid = false;
            result.value = this.checksumMessage;
            return result;
         }
      }
   }
}
