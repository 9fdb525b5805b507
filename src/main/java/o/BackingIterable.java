package o;

/**
 * The iterable behind a DelegatingIterable.
 */
interface BackingIterable extends Iterable<Object> {
}
