/*
 * Abstract value that exposes a string tag and two byte arrays, one from getBytes and one from
 * getPayload.
 */
package o;

public abstract class TaggedPayload {
    public abstract byte[] getBytes();

    public abstract byte[] getPayload();

    public abstract String getTag();
}
