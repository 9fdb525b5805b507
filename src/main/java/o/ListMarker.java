package o;

/**
 * Marks the list fields that keep primitive values unboxed, so list strategies copy them through
 * their own copy method rather than an ArrayList.
 */
interface ListMarker {
}
