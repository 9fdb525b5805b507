/*
 * Four-argument function type extending HelpView that may throw any Throwable.
 */
package o;

public interface BaseActivityNonSwipeableViewPager<P1, P2, P3, P4, R> extends HelpView<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4) throws Throwable;
}
