package o;

/**
 * A node of a JSON tree: an object, array, primitive or null.
 */
public abstract class JsonNode {
}
