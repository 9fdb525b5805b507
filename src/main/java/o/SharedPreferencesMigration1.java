/*
 * Checks input against the static presetPattern through its regex-validating superclass and
 * reports the caller's message on a mismatch.
 */
package o;

import hooks.android.w;

public final class SharedPreferencesMigration1 extends SharedPreferencesMigrationKtgetMigrationFunction1 {
   private static String presetPattern;

   static {
      w.a(SharedPreferencesMigration1.class, 362);
   }

   public SharedPreferencesMigration1(String message) {
      super(presetPattern, message);
   }
}
