package o;

/**
 * An iterable view over a BackingIterable; subclasses decide how it iterates.
 */
abstract class DelegatingIterable implements Iterable<Object> {
    final BackingIterable backing;

    DelegatingIterable(BackingIterable backing) {
        this.backing = backing;
    }
}
