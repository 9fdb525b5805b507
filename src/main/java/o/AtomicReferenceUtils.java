package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for {@link AtomicReference}.
 */
public final class AtomicReferenceUtils {

  /**
   * Sets the reference to {@code newValue} if it currently holds {@code null}, retrying while it
   * stays {@code null}.
   *
   * @param atomicReference underlying atomic reference
   * @param expectedValue not used; the expected current value is always {@code null}
   * @param newValue the value to set
   * @return true if this call set the value, false if a non-null value is already present.
   */
  public static <K> boolean setIfAbsent(
      final AtomicReference<K> atomicReference,
      final K expectedValue,
      final K newValue) {
    // Retries only when the compare-and-set fails yet the value reads back null, meaning another
    // thread set and cleared it meanwhile. Any non-null value returns false, even one equal to
    // newValue.
    while (true) {
      if (atomicReference.compareAndSet(null, newValue)) {
        return true;
      }
      K currentValue = atomicReference.get();
      if (currentValue != null) {
        return false;
      }
    }
  }
}
