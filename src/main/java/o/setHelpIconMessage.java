package o;

import kotlin.collections.DoubleIterator;

/**
 * An iterator over doubles that hands each one out unboxed through nextDouble; the Kotlin
 * library's double iterator does the boxing and refuses removal.
 */
public abstract class setHelpIconMessage extends DoubleIterator {
}
