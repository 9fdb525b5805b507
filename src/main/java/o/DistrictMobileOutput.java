package o;

/**
 * The kind of a serial descriptor: how its elements are laid out. Kinds are compared by identity
 * and named by their class.
 */
public abstract class DistrictMobileOutput {

    protected DistrictMobileOutput(byte b) {
    }

    /** A value whose serializer is picked at run time from the context. */
    public static final class ContextualKind extends DistrictMobileOutput {
        public static final ContextualKind INSTANCE = new ContextualKind();

        private ContextualKind() {
            super((byte) 0);
        }
    }

    /** An enum's constants. */
    public static final class EnumKind extends DistrictMobileOutput {
        public static final EnumKind INSTANCE = new EnumKind();

        private EnumKind() {
            super((byte) 0);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
