package o;

/**
 * Implemented by excludeChildren; it declares no members.
 */
interface getInterpolator {
}
