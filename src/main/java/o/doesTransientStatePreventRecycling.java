package o;

import java.util.Iterator;

final class doesTransientStatePreventRecycling
{
	static final Iterator<Object> emptyIterator = new getBindingAdapterPosition();

	private static final Iterable<Object> iterable = new getOldPosition();

	@SuppressWarnings("unchecked")
	static <T> Iterable<T> emptyIterable()
	{
		// One shared instance is returned for every T through an unchecked cast.
		return (Iterable<T>) iterable;
	}
}
