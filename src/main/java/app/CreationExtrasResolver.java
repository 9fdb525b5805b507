/*
 * Picks the CreationExtras for a ViewModel store owner. Owners that also implement
 * DefaultViewModelFactoryOwner supply their own default extras, and any other owner gets the
 * shared empty CreationExtras instance.
 */
package app;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import hooks.android.StringTable;
import o.CardChangePinActivity;

public final class CreationExtrasResolver {
   public static final CreationExtras resolve(ViewModelStoreOwner owner) {
      String message = StringTable.a(26174);
      CardChangePinActivity.checkNotNullParameter(owner, message);
      CreationExtras extras;
      if (owner instanceof DefaultViewModelFactoryOwner) {
         extras = ((DefaultViewModelFactoryOwner)owner).getDefaultViewModelCreationExtras();
      } else {
         extras = (CreationExtras)CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
