package o;

/**
 * A random byte source that can be reseeded: values adds seed material, onChunkRead fills the
 * array with random bytes.
 */
public interface formatDate {
    void values(byte[] seed);

    void values(long seed);

    void onChunkRead(byte[] bytes);
}
