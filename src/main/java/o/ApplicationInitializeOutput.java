/*
 * Stateless singleton implementation of TransPrepaidCardMobileOutput whose only behavior is
 * returning a fixed StringTable text from toString.
 */
package o;

import hooks.android.StringTable;

final class ApplicationInitializeOutput implements TransPrepaidCardMobileOutput {
   public static final ApplicationInitializeOutput INSTANCE = new ApplicationInitializeOutput();

   private ApplicationInitializeOutput() {
   }

   public String toString() {
      return StringTable.get(27943);
   }
}
