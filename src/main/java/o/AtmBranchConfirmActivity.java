/*
 * Stateless singleton with a private constructor and no other members, so INSTANCE is its only
 * instance.
 */
package o;

public final class AtmBranchConfirmActivity {
   public static final AtmBranchConfirmActivity INSTANCE = new AtmBranchConfirmActivity();

   private AtmBranchConfirmActivity() {
   }
}
