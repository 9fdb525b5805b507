/*
 * Converts any non-null object to a CharSequence: CharSequence instances pass through unchanged,
 * anything else becomes its toString() text.
 */
package o;

import javax.annotation.CheckForNull;

import org.jspecify.nullness.NullMarked;

@NullMarked
public final class CharSequences {
   static final CharSequence asCharSequence(@CheckForNull Object value, String message) {
      // throws NullPointerException when value is null
      value.getClass();
      return (CharSequence)(value instanceof CharSequence ? (CharSequence)value : value.toString());
   }
}
