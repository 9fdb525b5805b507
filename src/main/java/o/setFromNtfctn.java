package o;

/**
 * A primitive that compares by content: equals hands on to values, which each subclass writes for
 * its own kind, and every subclass writes a hashCode to match.
 */
public abstract class setFromNtfctn extends processBinaryImages {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof NativeFileUtils) && values(((NativeFileUtils) other).toPrimitive());
    }

    @Override
    public abstract int hashCode();

    public abstract boolean values(processBinaryImages other);
}
