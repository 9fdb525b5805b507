package o;

/**
 * What layoutChildLeft gives for a class token of type T; it declares no members.
 */
interface getVerticalMargins<T> {
}
