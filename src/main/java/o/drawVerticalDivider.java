package o;

import static android.view.View.FOCUS_DOWN;
import static android.view.View.FOCUS_LEFT;
import static android.view.View.FOCUS_RIGHT;
import static android.view.View.FOCUS_UP;
import static java.lang.Math.abs;
import static java.lang.Math.max;

import android.graphics.Rect;

import java.util.Comparator;

import hooks.android.StringTable;

final class drawVerticalDivider
{
	/**
	 * True when rect should replace best. rect must overlap focus across the direction and best
	 * must not. If best is not fully beyond focus, or the direction is horizontal, rect wins
	 * outright. Otherwise rect's gap must be smaller than best's far-edge distance. Example,
	 * FOCUS_DOWN with focus.bottom 100: rect.top 110 gives 10, best.bottom 150 gives 50, so rect
	 * wins. max(1, …) makes a gap of 0 win against a far-edge distance of 0.
	 */
	static boolean isCandidate(int direction, Rect focus, Rect rect, Rect best)
	{
		boolean candInBeam = overlapsInDirection(direction, focus, rect);
		boolean bestInBeam = overlapsInDirection(direction, focus, best);

		if (bestInBeam || !candInBeam)
		{
			return false;
		}
		else if (!isFullyBeyond(direction, focus, best))
		{
			return true;
		}
		else if (direction == FOCUS_LEFT || direction == FOCUS_RIGHT)
		{
			return true;
		}
		else
		{
			return max(0, getGapAlong(direction, focus, rect)) < max(1, getEdgeOffset(direction, focus, best));
		}
	}

	/**
	 * True when dest lies in the direction from src. For LEFT, src must reach further right than
	 * dest, or lie wholly to its right, and src.left must be strictly greater than dest.left, so
	 * equal edges fail. An unknown direction throws.
	 */
	static boolean isInDirection(Rect src, Rect dest, int direction)
	{
		switch (direction)
		{
		case FOCUS_LEFT:
			return (src.right > dest.right || src.left >= dest.right) && src.left > dest.left;
		case FOCUS_UP:
			return (src.bottom > dest.bottom || src.top >= dest.bottom) && src.top > dest.top;
		case FOCUS_RIGHT:
			return (src.left < dest.left || src.right <= dest.left) && src.right < dest.right;
		case FOCUS_DOWN:
			return (src.top < dest.top || src.bottom <= dest.top) && src.bottom < dest.bottom;
		default:
			throw new IllegalArgumentException(StringTable.get(9493));
		}
	}

	private static boolean overlapsInDirection(int direction, Rect src, Rect dest)
	{
		switch (direction)
		{
		case FOCUS_UP:
		case FOCUS_DOWN:
			// Bounds are inclusive, so rectangles that only share an edge count as overlapping.
			// Example: dest.right == src.left.
			return dest.right >= src.left && dest.left <= src.right;
		case FOCUS_LEFT:
		case FOCUS_RIGHT:
			return dest.bottom >= src.top && dest.top <= src.bottom;
		default:
			throw new IllegalArgumentException(StringTable.get(9492));
		}
	}

	private static boolean isFullyBeyond(int direction, Rect src, Rect dest)
	{
		switch (direction)
		{
		case FOCUS_LEFT:
			// Touching edges count as fully beyond.
			return src.left >= dest.right;
		case FOCUS_RIGHT:
			return src.right <= dest.left;
		case FOCUS_UP:
			return src.top >= dest.bottom;
		case FOCUS_DOWN:
			return src.bottom <= dest.top;
		default:
			throw new IllegalArgumentException(StringTable.get(9494));
		}
	}

	/**
	 * Negative when the rectangles overlap along the direction. isCandidate clamps this with
	 * max(0, …).
	 */
	static int getGapAlong(int direction, Rect src, Rect dest)
	{
		switch (direction)
		{
		case FOCUS_LEFT:
			return src.left - dest.right;
		case FOCUS_RIGHT:
			return dest.left - src.right;
		case FOCUS_UP:
			return src.top - dest.bottom;
		case FOCUS_DOWN:
			return dest.top - src.bottom;
		default:
			throw new IllegalArgumentException(StringTable.get(9495));
		}
	}

	/**
	 * Distance from src's leading edge to dest's far edge in the direction.
	 */
	private static int getEdgeOffset(int direction, Rect src, Rect dest)
	{
		switch (direction)
		{
		case FOCUS_LEFT:
			return src.left - dest.left;
		case FOCUS_RIGHT:
			return dest.right - src.right;
		case FOCUS_UP:
			return src.top - dest.top;
		case FOCUS_DOWN:
			return dest.bottom - src.bottom;
		default:
			throw new IllegalArgumentException(StringTable.get(9496));
		}
	}

	/**
	 * Distance between centres across the direction. Halving uses integer division, so top 0 with
	 * height 5 gives centre 2.
	 */
	static int getCenterDistance(int direction, Rect src, Rect dest)
	{
		switch (direction)
		{
		case FOCUS_LEFT:
		case FOCUS_RIGHT:
			return abs((src.top + src.height() / 2) - (dest.top + dest.height() / 2));

		case FOCUS_UP:
		case FOCUS_DOWN:
			return abs((src.left + src.width() / 2) - (dest.left + dest.width() / 2));
		default:
			throw new IllegalArgumentException(StringTable.get(9497));
		}
	}

	/**
	 * Interface for accessing the index and the elements in the container.
	 *
	 * @param <T> type of container.
	 * @param <V> type of element.
	 */
	public interface Indexer<T, V>
	{

		public int indexOf(T item);

		/**
		 * Gets the element at the requested index.
		 *
		 * @param container the container of elements.
		 * @param index the index of the element.
		 * @return the element at the index.
		 */
		public V get(T container, int index);
	}

	/**
	 * Populate each element with the rect bounds within its container.
	 *
	 * @param <T> type of element.
	 */
	public interface RectPopulator<T>
	{

		/**
		 * Fill the rect with the element's bounds in its container.
		 *
		 * @param item the element to measure.
		 * @param rect the bounds to populate with the element's bounds.
		 */
		public void populate(T item, Rect rect);
	}

	/**
	 * Comparator which sorts from top down, left to right.
	 *
	 * @param <T> Comparable element.
	 */
	static final class RectComparator<T> implements Comparator<T>
	{

		private final RectPopulator<T> populator;
		private final boolean rtl;
		/**
		 * Reused scratch rectangles. One comparator must not serve two sorts running at the same
		 * time.
		 */
		private final Rect first = new Rect();
		private final Rect second = new Rect();

		RectComparator(boolean rtl, RectPopulator<T> populator)
		{
			this.rtl = rtl;
			this.populator = populator;
		}

		@Override
		public final int compare(T element1, T element2)
		{
			final Rect first = this.first;
			final Rect second = this.second;

			// sort from top to bottom, left to right
			populator.populate(element1, first);
			populator.populate(element2, second);

			if (first.top < second.top)
			{
				return -1;
			}
			if (first.top > second.top)
			{
				return 1;
			}
			// In RTL the larger left sorts first. Top and bottom order stay the same. Ties fall
			// through to bottom, then right.
			if (first.left < second.left)
			{
				return rtl ? 1 : -1;
			}
			if (first.left > second.left)
			{
				return rtl ? -1 : 1;
			}
			if (first.bottom < second.bottom)
			{
				return -1;
			}
			if (first.bottom > second.bottom)
			{
				return 1;
			}
			if (first.right < second.right)
			{
				return rtl ? 1 : -1;
			}
			if (first.right > second.right)
			{
				return rtl ? -1 : 1;
			}
			// Zero only when all four edges are equal.
			return 0;
		}
	}

}
