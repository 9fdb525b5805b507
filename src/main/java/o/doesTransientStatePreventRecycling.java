/*
 * Shared singletons for an empty iterator and an empty iterable.
 */
package o;

import java.util.Iterator;

final class doesTransientStatePreventRecycling
{
	static final Iterator<Object> emptyIterator = new EmptyIterator();

	private static final Iterable<Object> iterable = new EmptyIterable();

	/**
	 * emptyIterable casts the one shared instance to whatever element type the caller asks for.
	 */
	@SuppressWarnings("unchecked")
	static <T> Iterable<T> emptyIterable()
	{
		return (Iterable<T>) iterable;
	}
}
