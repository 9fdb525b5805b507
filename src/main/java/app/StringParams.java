package app;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import hooks.android.StringTable;
import core.Stringifier;

/** String parameters that can be copied into another instance. */
public final class StringParams extends Stringifier {
  private final Map<String, Object> params = new HashMap<String, Object>();

  @Override
  public final void appendTo(Stringifier other) {
    // other must be a StringParams, or a ClassCastException is thrown. Its equal keys are
    // overwritten by this instance's values.
    StringParams o = (StringParams) other;
    Preconditions.checkNotNull(o);
    o.params.putAll(params);
  }

  /** Appends String in the key=value model. */
  public final void put(String key, String value) {
    // The key is checked before and after one character is dropped, so a prefixed key of a single
    // character fails the second check.
    Preconditions.checkNotEmpty(key);
    if (key != null && key.startsWith(StringTable.get(24340))) {
      // Drops the first character of a prefixed key.
      key = key.substring(1);
    }
    Preconditions.checkNotEmpty(key, StringTable.get(24341));
    params.put(key, value);
  }

  /** Returns the context values as an unmodifiable {@code Map<String, Object>}. */
  public final Map<String, Object> asMap() {
    // A read-only view, not a copy: later puts show through it.
    return Collections.unmodifiableMap(params);
  }

  @Override
  public String toString() {
    return formatMap(params);
  }
}
