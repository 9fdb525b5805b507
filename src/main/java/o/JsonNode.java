package o;

/**
 * A node of a JSON tree: an object, array, primitive or null.
 */
public abstract class JsonNode {
    /**
     * This node as a primitive; any other kind of node throws IllegalStateException.
     */
    public RetryManager getValue() {
        if (this instanceof RetryManager) {
            return (RetryManager) this;
        }
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }
}
