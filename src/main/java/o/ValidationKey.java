package o;

/**
 * The null primitive: every instance equals every other and all hash alike.
 */
public abstract class ValidationKey extends setFromNtfctn {

    @Override
    public int hashCode() {
        return -1;
    }

    @Override
    public final boolean values(processBinaryImages other) {
        return other instanceof ValidationKey;
    }
}
