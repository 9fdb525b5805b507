/*
 * Validates input by a full regular-expression match against pattern, compiling it on each call
 * and returning mismatchMessage on failure. Unlike the other validators, it builds its own
 * ValidationResult and skips the base check.
 */
package o;

import android.text.TextUtils;

import java.util.regex.Pattern;

import hooks.android.w;

public class SharedPreferencesMigrationKtgetMigrationFunction1 extends InputValidator {
   private String pattern;
   private String mismatchMessage;
   private boolean allowEmpty;

   public SharedPreferencesMigrationKtgetMigrationFunction1() {
      // The no-argument form uses one w.a string as both the pattern and the message.
      this.pattern = w.a(12711);
      this.mismatchMessage = this.pattern;
      this.allowEmpty = false;
   }

   public SharedPreferencesMigrationKtgetMigrationFunction1(String pattern, String mismatchMessage) {
      this.allowEmpty = false;
      this.pattern = pattern;
      this.mismatchMessage = mismatchMessage;
   }

   @Override
   public ValidationResult validate(String input) {
      ValidationResult result = new ValidationResult();
      if (this.allowEmpty && TextUtils.isEmpty(input)) {
         result.valid = true;
         result.value = null;
      } else {
         try {
            // matches() needs the whole input to fit, so \d{4} rejects "12345". A bad pattern or
            // null input throws and is reported as a mismatch.
            boolean matches = Pattern.compile(this.pattern).matcher(input).matches();
            if (!matches) {
               result.valid = false;
               result.value = this.mismatchMessage;
            } else {
               result.valid = true;
               result.value = null;
            }
         } catch (Exception e) {
            result.valid = false;
            result.value = this.mismatchMessage;
         }
      }

      return result;
   }
}
