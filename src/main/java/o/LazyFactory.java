/*
 * Builds a lazily initialized value from an initializer, picking the Kotlin Lazy implementation
 * that matches the thread-safety mode.
 */
package o;

import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.SafePublicationLazyImpl;
import kotlin.SynchronizedLazyImpl;
import kotlin.UnsafeLazyImpl;

import hooks.android.StringTable;

public class LazyFactory {

  public static final <T> GBTextView<T> lazy(LazyThreadSafetyMode mode, FaqDetailActivity<? extends T> initializer) {
    CardChangePinActivity.checkParameterNotNull(mode, StringTable.get(10672));
    CardChangePinActivity.checkParameterNotNull(initializer, StringTable.get(10672));
    // SYNCHRONIZED locks around the first computation. PUBLICATION may run the initializer on
    // several threads but keeps the first value. NONE uses no locking.
    switch (mode) {
      case SYNCHRONIZED:
        return (GBTextView<T>) new SynchronizedLazyImpl(initializer, null, 2, null);
      case PUBLICATION:
        return (GBTextView<T>) new SafePublicationLazyImpl(initializer);
      case NONE:
        return (GBTextView<T>) new UnsafeLazyImpl(initializer);
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}
