/*
 * Wraps a map of entries: the package-private constructor gives each instance its own HashMap,
 * while the shared EMPTY uses Collections.emptyMap(), which rejects changes. getInstance delegates
 * to setHasFixedSize.create(). When the class initializes, a class is looked up by a string-table
 * name.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import hooks.android.StringTable;

public class setLayoutFrozen {
   private static final Class<?> extensionClass = loadType();
   static final setLayoutFrozen EMPTY = new setLayoutFrozen(true);
   private final Map<Object, Object> entries;

   // Null when the class is not on the classpath.
   private static Class<?> loadType() {
      try {
         return Class.forName(StringTable.getString(699));
      } catch (ClassNotFoundException e) {
         return null;
      }
   }

   public static setLayoutFrozen getInstance() {
      return setHasFixedSize.create();
   }

   setLayoutFrozen() {
      this.entries = new HashMap<>();
   }

   private setLayoutFrozen(boolean empty) {
      this.entries = Collections.emptyMap();
   }
}
