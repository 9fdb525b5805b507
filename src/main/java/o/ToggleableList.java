/*
 * Base list that passes each mutation through to AbstractList until freeze() clears the mutable
 * flag. After that, each overridden mutator throws UnsupportedOperationException. Nothing sets the
 * flag back to true, so freezing cannot be undone. equals and hashCode walk the elements by index.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * An {@link java.util.AbstractList} whose contents can't be changed after {@link #freeze()} is called.
 */
abstract class ToggleableList<E> extends AbstractList<E> implements MutableLists.Freezable<E>
{
	/**
	 * Whether the list can still be modified.
	 */
	private boolean	mutable	= true;

	/**
	 * Compares elements by index only when the other list is RandomAccess; other lists fall back
	 * to AbstractList's iterator comparison. Calling get(i).equals means a null element here
	 * throws NullPointerException.
	 */
	@Override
	public boolean equals(final Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (!(o instanceof List))
		{
			return false;
		}

		if (!(o instanceof RandomAccess))
		{
			return super.equals(o);
		}

		final List<?> l = (List<?>) o;
		final int size = size();
		if (size != l.size())
		{
			return false;
		}

		for (int i = 0; i < size; i++)
		{
			if (!get(i).equals(l.get(i)))
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		final int size = size();
		int hashCode = 1;
		for (int i = 0; i < size; i++)
		{
			// Uses the same 31-based formula as the List contract, but a null element throws
			// instead of contributing 0.
			hashCode = 31 * hashCode + get(i).hashCode();
		}
		return hashCode;
	}

	@Override
	public boolean add(final E e)
	{
		if (!mutable)
		{
			throw new UnsupportedOperationException();
		}
		// AbstractList.add(e) calls add(size(), e), which is also guarded here. Subclasses must
		// override add(int, E), set and remove(int) for the list to accept changes at all.
		return super.add(e);
	}

	@Override
	public void add(final int index, final E element)
	{
		if (!mutable)
		{
			throw new UnsupportedOperationException();
		}
		super.add(index, element);
	}

	@Override
	public boolean addAll(final Collection<? extends E> c)
	{
		if (!mutable)
		{
			throw new UnsupportedOperationException();
		}
		return super.addAll(c);
	}

	@Override
	public boolean addAll(final int index, final Collection<? extends E> c)
	{
		if (!mutable)
		{
			throw new UnsupportedOperationException();
		}
		return super.addAll(index, c);
	}

	@Override
	public void clear()
	{
		if (!mutable)
		{
			throw new UnsupportedOperationException();
		}
		super.clear();
	}

	@Override
	public boolean isMutable()
	{
		return mutable;
	}

	@Override
	public final void freeze()
	{
		mutable = false;
	}

	@Override
	public E remove(final int index)
	{
		if (!mutable)
		{
			throw new UnsupportedOperationException();
		}
		return super.remove(index);
	}

	@Override
	public boolean remove(final Object o)
	{
		if (!mutable)
		{
			throw new UnsupportedOperationException();
		}
		return super.remove(o);
	}

	@Override
	public boolean removeAll(final Collection<?> c)
	{
		if (!mutable)
		{
			throw new UnsupportedOperationException();
		}
		return super.removeAll(c);
	}

	@Override
	public boolean retainAll(final Collection<?> c)
	{
		if (!mutable)
		{
			throw new UnsupportedOperationException();
		}
		return super.retainAll(c);
	}

	@Override
	public E set(final int index, final E element)
	{
		if (!mutable)
		{
			throw new UnsupportedOperationException();
		}
		return super.set(index, element);
	}

	/**
	 * Lets subclasses apply the same frozen-list check to mutators they add.
	 */
	protected final void ensureMutable()
	{
		if (!mutable)
		{
			throw new UnsupportedOperationException();
		}
	}
}
