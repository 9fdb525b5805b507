package app;

import hooks.android.StringTable;
import o.CardChangePinActivity;

public final class CreationExtrasResolver {
   /**
    * Owners with default extras supply their own; every other owner gets the shared empty
    * instance.
    */
   public static final ModelCreationExtras resolve(ModelStoreOwner owner) {
      String message = StringTable.a(26174);
      CardChangePinActivity.checkNotNullParameter(owner, message);
      ModelCreationExtras extras;
      if (owner instanceof DefaultExtrasOwner) {
         extras = ((DefaultExtrasOwner)owner).getDefaultViewModelCreationExtras();
      } else {
         extras = (ModelCreationExtras)ModelCreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
