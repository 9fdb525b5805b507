/*
 * Builds a read-only view of a set holding three given elements; equal arguments leave fewer
 * entries.
 */
package o;

import java.util.Collections;
import java.util.Set;

public final class Sets {
  @Deprecated
  public static <T> Set<T> setOf(T t1, T t2, T t3) {
    Set<T> set = new CompactSet<>(3);
    set.add(t1);
    set.add(t2);
    set.add(t3);
    return Collections.unmodifiableSet(set);
  }
}
