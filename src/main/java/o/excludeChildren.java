/*
 * An empty package-private class that implements getInterpolator and adds nothing.
 */
package o;

final class excludeChildren implements getInterpolator {
}
