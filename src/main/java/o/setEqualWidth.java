package o;

import kotlin.collections.LongIterator;

/**
 * An iterator over longs that hands each one out unboxed through nextLong; the Kotlin library's
 * long iterator does the boxing and refuses removal.
 */
public abstract class setEqualWidth extends LongIterator {
}
