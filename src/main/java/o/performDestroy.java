package o;

/**
 * Base of the generated messages. cachedSize is -1 until a size has been computed.
 */
public abstract class performDestroy {
    protected volatile int cachedSize = -1;

    /**
     * A shallow copy; subclasses copy their own arrays and extension fields.
     */
    public performDestroy getCharacterSetECIByName() throws CloneNotSupportedException {
        return (performDestroy) super.clone();
    }
}
