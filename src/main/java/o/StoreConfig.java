/*
 * Holds a Context, a name and a suffixed name built by adding fixed text to the end of the storage
 * key. The private constructor leaves all three fields null.
 */
package o;

import android.content.Context;

import hooks.android.w;

public final class StoreConfig {
   public String name;
   public String suffixedName;
   public Context context;

   private StoreConfig() {
   }

   public StoreConfig(Context context, String name, String storageKey) {
         this.context = context;
         this.name = name;
         this.suffixedName = storageKey + w.a(29799);
   }
}
