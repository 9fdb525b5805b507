/*
 * Mutable data node carrying a raw byte array and a link to another node.
 */
package o;

public final class BinaryPayload implements DataNode {
    public byte[] data;
    public DataNode delegate;
}
