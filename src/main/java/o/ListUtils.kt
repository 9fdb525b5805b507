/*
 * Provides static list helpers that Java can call. They build lists from varargs and search sorted
 * lists in which null sorts before every other element.
 */
package o

import java.util.ArrayList
import java.util.Collections
import hooks.android.StringTable

open class ListUtils : ListUtilsBase() {
    companion object {
        /**
         * Non-empty input is wrapped, not copied, so the result is a fixed-size view over the
         * vararg array.
         */
        @JvmStatic
        fun <T> listOf(vararg elements: T): List<T> =
            if (elements.isNotEmpty()) elements.asList() else emptyList()

        @JvmStatic
        fun <T> arrayListOf(vararg elements: T): MutableList<T> =
            if (elements.isEmpty()) ArrayList()
            else ArrayList(
                ArrayCollection(
                    elements,
                    true
                )
            )

        @JvmStatic
        fun <T> singletonOrEmpty(list: List<T>): List<T> {
            // A single element is rewrapped as a singleton list; larger lists come back as the
            // same instance.
            return when (list.size) {
                0 -> emptyList()
                1 -> Collections.singletonList(list[0])
                else -> list
            }
        }

        @JvmStatic
        fun <T : Comparable<T>?> binarySearch(list: List<T?>, element: T?): Int {
            if (list.size < 0) throw IllegalArgumentException(
                StringBuilder(StringTable.get(24289)).append(0).append(StringTable.get(24290))
                    .append(list.size).append(StringTable.get(24286)).toString()
            )
            if (list.size > list.size) throw IndexOutOfBoundsException(
                StringBuilder(StringTable.get(24287)).append(list.size).append(StringTable.get(24288))
                    .append(list.size).append(StringTable.get(24286)).toString()
            )
            var low = 0
            var high = list.size - 1
            while (low <= high) {
                // ushr halves the sum as if it were unsigned, so the midpoint stays correct even
                // when low + high overflows Int.
                val mid = (low + high) ushr 1
                val midVal = list[mid]
                // Null sorts lowest: a null midpoint moves the search right, and a null target
                // moves it left.
                val cmp = when {
                    midVal === element -> 0
                    midVal == null -> -1
                    element != null -> midVal.compareTo(element)
                    else -> 1
                }
                when {
                    cmp < 0 -> low = mid + 1
                    cmp > 0 -> high = mid - 1
                    else -> return mid
                }
            }
            // When the element is not found, this encodes the insertion point. For example,
            // searching for 4 in [1,3,5] ends with low=2 and returns -3.
            return -(low + 1)
        }
    }
}
