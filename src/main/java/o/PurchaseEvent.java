package o;

/**
 * The JSON null node; all nulls are this one instance.
 */
public final class PurchaseEvent extends JsonNode {
    public static final PurchaseEvent INSTANCE = new PurchaseEvent();

    private PurchaseEvent() {
    }
}
