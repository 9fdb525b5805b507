package o;

/**
 * A node of the data tree: a flag holder or a binary payload.
 */
public interface DataNode {
}
