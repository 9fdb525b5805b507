/*
 * A context element carrying a numeric id that tags the current thread's name. updateState takes
 * the TabletRedirectMapping value from the context and keeps the thread name up to the position
 * that setOpType.lastIndexOf finds for a separator string. It then appends the separator, that
 * value, '#' and the id, and returns the previous name. restoreState puts the previous name back,
 * so the two calls must be paired. Equality and hash use only id.
 */
package o;

import hooks.android.StringTable;

public final class TokenApplicationAvailableOutput extends setCustomIconForPenImage implements
    DebitCardAddRemoveAccountOkMobileOutput {
  public final long id;

  public static final ThreadNameSuffixKey KEY = new ThreadNameSuffixKey((byte) 0);

  /**
   * Restores the name returned by updateState. The argument must be a String, or the cast
   * throws.
   */
  @Override
  public final void restoreState(Object oldState) {
    Thread.currentThread().setName((String) oldState);
  }

  public TokenApplicationAvailableOutput(long id) {
    super(KEY);
    this.id = id;
  }

  @Override public String toString() {
    return StringTable.get(9360)+this.id+')';
  }

  // Appends the context's name and this id to the current thread's name; returns the previous name.
  @Override public final Object updateState(SimpleInputView context) {
    // A missing element and a present element with a null value both fall back to the same default
    // table string.
    TabletRedirectMapping name = (TabletRedirectMapping) context.get((SimpleInputView.Key) TabletRedirectMapping.KEY);
    String tname;
    if (name == null || (tname = name.value) == null) {
      tname = StringTable.get(9361);
    }
    final Thread t = Thread.currentThread();
    String oldName = t.getName();
    CharSequence sequence = oldName;
    CardChangePinActivity.getCharacterSetECIByName(sequence, StringTable.get(9362));
    int index = setOpType.lastIndexOf(sequence, StringTable.get(9363), sequence.length() - 1);
    // When no separator is found, the whole old name is kept. For example, "worker" becomes
    // "worker", then the separator, the name, "#" and the id.
    if (index < 0)
      index = oldName.length();
    // The capacity is only an estimate (name length, kept prefix and 10 spare characters); the
    // builder grows if the id is longer.
    StringBuilder builder = new StringBuilder(tname.length() + index + 10);
    String text = oldName.substring(0, index);
    CardChangePinActivity.values(text, StringTable.get(9362));
    String newName = builder.append(text).append(StringTable.get(9363)).append(tname ).append('#').append(id).toString();
    CardChangePinActivity.values(newName, StringTable.get(9362));
    t.setName((String)newName);
    return oldName;
  }

  @Override public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TokenApplicationAvailableOutput)) {
      return false;
    }
    TokenApplicationAvailableOutput that = (TokenApplicationAvailableOutput)other;
    if (!(this.id == that.id)) return false;
    return true;
  }

  @Override public final int hashCode() {
    // Folds the high half of the id into the low half. For example, id 0x100000005 gives 1 ^ 5 =
    // 4.
    return ((int)(id ^ (id >>> 32)));
  }

  public static final class ThreadNameSuffixKey implements SimpleInputView.Key<TokenApplicationAvailableOutput> {
    private ThreadNameSuffixKey () {
    }

    public ThreadNameSuffixKey(byte unused) {
      this();
    }
  }
}
