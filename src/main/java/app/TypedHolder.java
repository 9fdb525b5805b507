/*
 * Pairs a public Class token with a private value; toString formats both through a pattern from
 * StringTable.
 */
package app;

import hooks.android.StringTable;

public final class TypedHolder<T> {
  public Class<T> type;
  
  private T value;
  
  @Override
  public final String toString() {
    return String.format(StringTable.get(21580), new Object[] { this.type, this.value });
  }
}
