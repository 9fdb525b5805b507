package o;

/**
 * Makes the registry that setLayoutFrozen.getInstance hands out: a new, empty, writable one.
 */
final class setHasFixedSize {
    private setHasFixedSize() {
    }

    static setLayoutFrozen create() {
        return new setLayoutFrozen();
    }
}
