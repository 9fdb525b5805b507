/*
 * Returns the thread given at construction from getOwnerThread, overriding the superclass hook.
 */
package o;

public final class setLangMessageList extends AccountDetailGroupMobileOutput {
   private final Thread thread;

   public setLangMessageList(Thread thread) {
      this.thread = thread;
   }

   @Override
   protected final Thread getOwnerThread() {
      return this.thread;
   }
}
