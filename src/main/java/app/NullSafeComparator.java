/*
 * Wraps a Comparator so that nulls are ordered without ever reaching the delegate. The delegate is
 * checked to be non-null on every compare call.
 */
package app;

import java.util.Comparator;

import hooks.android.StringTable;

public final class NullSafeComparator implements Comparator {
	public final Comparator delegate;

	public NullSafeComparator(final Comparator delegate) {
		this.delegate = delegate;
	}

	// nulls sort after all other values
	@Override
	public final int compare(final Object o, final Object o2) {
		final Comparator delegate = this.delegate;
		Preconditions.checkNotNull(delegate, StringTable.get(3931));
		// The identity check also covers two nulls, so compare(null, null) returns 0.
		if (o == o2) {
			return 0;
		}
		if (o == null) {
			return 1;
		}
		return (o2 == null) ? -1 : delegate.compare(o, o2);
	}
}
