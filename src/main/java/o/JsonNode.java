package o;

/**
 * A node of a JSON tree: an object, array, primitive or null.
 */
public abstract class JsonNode {
    /**
     * This node as a primitive; any other kind of node throws ClassCastException.
     */
    public RetryManager getValue() {
        return (RetryManager) this;
    }
}
