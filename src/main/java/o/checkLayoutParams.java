package o;

/**
 * One entry of the list that drawDividersHorizontal walks; it holds no state.
 */
final class checkLayoutParams {
}
