/*
 * Validates a string by the mod-97 rule once the base InputValidator check passes. The first four
 * characters move to the end: the rest is copied or turned into numbers by
 * SimpleActoroffer2.encodeChar, the first two characters are encoded the same way, and the next
 * two are appended unchanged. The resulting digit string must leave remainder 1 modulo 97, and any
 * exception along the way also yields the stored invalid message.
 */
package o;

import hooks.android.w;

public final class IbanValidator extends InputValidator {
   private String invalidMessage;

   public IbanValidator(String invalidMessage) {
      this.invalidMessage = invalidMessage;
   }

   @Override
   public final ValidationResult validate(String input) {
      ValidationResult result = super.validate(input);
      if (!result.valid) {
         return result;
      } else {
         String countryCode;
         String checkDigits;
         String account;
         // Input shorter than four characters makes substring throw and is reported as invalid;
         // exactly four leaves an empty account part.
         try {
            countryCode = input.substring(0, 2);
            checkDigits = input.substring(2, 4);
            account = input.substring(4);
         } catch (Exception e) {
            result.valid = false;
            result.value = this.invalidMessage;
            return result;
         }

         String digits = w.a(27087);

         try {
            for (int index = 0; index < account.length(); ++index) {
               String character = account.substring(index, index + 1).toUpperCase();
               // Characters that sort between the two w.a bounds, inclusive, are kept as they are;
               // any other character is replaced by the number string from encodeChar.
               if (w.a(27088).compareTo(character) <= 0 && w.a(27089).compareTo(character) >= 0) {
                  digits = (new StringBuilder()).append(digits).append(character).toString();
               } else {
                  digits = (new StringBuilder()).append(digits).append(SimpleActoroffer2.encodeChar(character)).toString();
               }
            }

            for (int index = 0; index < countryCode.length(); ++index) {
               String character = countryCode.substring(index, index + 1);
               digits = (new StringBuilder()).append(digits).append(SimpleActoroffer2.encodeChar(character)).toString();
            }

            String number = (new StringBuilder()).append(digits).append(checkDigits).toString();
            int remainder = 0;

            int next;
            // Modulo 97 computed digit by digit to avoid overflowing
            for (int index = 0; index < number.length(); index = next) {
               next = index + 1;
               // Because remainder stays below 97, remainder * 10 + digit is at most 979; for
               // "1234" the steps give 1, 12, 26 and 70. A non-digit here throws
               // NumberFormatException, which is caught below.
               remainder = (remainder * 10 + Integer.parseInt(number.substring(index, next))) % 97;
            }

            if (remainder == 1) {
               result.valid = true;
               result.value = null;
            } else {
               result.valid = false;
               result.value = this.invalidMessage;
            }
         } catch (Exception e) {
            result.valid = false;
            result.value = this.invalidMessage;
         }

         return result;
      }
   }
}
