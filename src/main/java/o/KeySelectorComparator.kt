/*
 * Compares an argument's selected key with a fixed key. Null sorts before any non-null value, and
 * identical references, including two nulls, are equal.
 */
package o

class KeySelectorComparator(
    private val selector: (Any?) -> Comparable<*>?,
    private val key: Comparable<*>?
) : (Any?) -> Int {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Int {
        val selectedKey = selector(argument) as Comparable<Any>?
        return when {
            selectedKey === key -> 0
            selectedKey == null -> -1
            key == null -> 1
            else -> selectedKey.compareTo(key as Comparable<Any>)
        }
    }
}
