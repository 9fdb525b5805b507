package o;

import hooks.android.StringTable;

/**
 * Handle singleton: cancel does nothing, it never handles child failures and it has no parent.
 */
public final class AtmConnectedAccountMobileOutput implements JobHandle {
   public static final AtmConnectedAccountMobileOutput INSTANCE = new AtmConnectedAccountMobileOutput();

   private AtmConnectedAccountMobileOutput() {
   }

   @Override
   public void cancel() {
   }

   @Override
   public boolean handleChildFailure(Throwable error) {
      return false;
   }

   @Override
   public GarantiBranchesListMobileModelOutput getParent() {
      return null;
   }

   public String toString() {
      return StringTable.get(10688);
   }
}
