/*
 * Parses scan text that starts with one of five StringTable prefixes into a write of a target and
 * an optional extra; any other text gives null.
 */
package o;

import hooks.android.StringTable;

public final class IconCompatParcelizer extends read {
   @Override
   public final values parseWith(ScanResult result) {
      String text = result.text;
      // Only one leading character is dropped when this prefix matches.
      if (text.startsWith(StringTable.get(6232))) {
         text = text.substring(1);
      }

      boolean matches = text.startsWith(StringTable.get(6233));
      String extra = null;
      if (!matches && !text.startsWith(StringTable.get(6234)) && !text.startsWith(StringTable.get(6235))
            && !text.startsWith(StringTable.get(6236))) {
         return null;
      }

      // the part after the six-character prefix, split at the first ':'
      String target = text.substring(6);
      // For example, remainder abc:d:e gives target abc and extra d:e; with no colon, extra stays
      // null.
      int colon = target.indexOf(':');
      if (colon >= 0) {
         extra = target.substring(colon + 1);
         target = target.substring(0, colon);
      }

      return new write(target, extra);
   }
}
