package o;

/**
 * Returns a new EmptyItem for every key and ignores attach.
 */
final class Visibility implements ItemProvider {
    @Override
    public final Item get(String str) {
        return new EmptyItem();
    }

    @Override
    public final void attach(ItemHost host) {
    }
}
