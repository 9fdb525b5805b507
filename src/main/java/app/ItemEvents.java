package app;

/**
 * Item events of an adapter: AdapterHolder keeps the listener that receives them.
 */
public final class ItemEvents {
    private ItemEvents() {
    }

    public interface Listener {
    }
}
