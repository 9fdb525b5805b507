/*
 * Carries a public Cursor field; neither constructor sets it, so it starts null.
 */
package o;

import android.database.Cursor;

public final class CursorHolder {
   public Cursor cursor;

   private CursorHolder() {
   }

   public CursorHolder(CursorSource source) {
   }
}
