/*
 * Holds a single string as a context element under the shared KEY, so a SimpleInputView lookup can
 * find it. TokenApplicationAvailableOutput reads its value when renaming threads. Equality and
 * hash depend only on that value.
 */
package o;

import hooks.android.StringTable;

public final class TabletRedirectMapping extends setCustomIconForPenImage {

  /**
   * A single Key instance is shared by every TabletRedirectMapping, so all of them occupy the same
   * slot in a context.
   */
  public static final Key KEY = new Key((byte) 0);

  public final String value;

  public TabletRedirectMapping(String value) {
    super(KEY);
    this.value = value;
  }

  @Override public String toString() {
    return StringTable.get(27293) + value + ')';
  }

  @Override public int hashCode() {
    return value.hashCode();
  }

  @Override public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TabletRedirectMapping)) {
      return false;
    }
    TabletRedirectMapping that = (TabletRedirectMapping) other;
    // The string comparison is delegated to CardChangePinActivity.getCharacterSetECIByName, and
    // the result is negated to reject mismatches.
    if (!CardChangePinActivity.getCharacterSetECIByName((Object) value, (Object) that.value)) {
      return false;
    }
    return true;
  }

  /**
   * The private constructor plus a public one taking an ignored byte means KEY is built through
   * the byte form.
   */
  public static final class Key implements SimpleInputView.Key<TabletRedirectMapping> {
    private Key() {
    }

    public Key(byte unused) {
      this();
    }
  }
}
