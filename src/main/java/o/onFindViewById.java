package o;

/**
 * The extension registry a message parser starts from. values() hands out the one shared empty
 * registry.
 */
final class onFindViewById {
    private static final onFindViewById EMPTY = new onFindViewById();

    private onFindViewById() {
    }

    static onFindViewById values() {
        return EMPTY;
    }
}
