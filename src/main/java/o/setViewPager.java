package o;

/**
 * Marks a function object whose invoke is a suspending function, taking the caller's
 * continuation as its last argument.
 */
public interface setViewPager {
}
