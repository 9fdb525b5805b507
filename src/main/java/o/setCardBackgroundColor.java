package o;

/**
 * Holder of the factory type that getPreventCornerOverlap creates getRadius instances with.
 */
public final class setCardBackgroundColor {
    private setCardBackgroundColor() {
    }

    /**
     * Makes a getRadius of the given class.
     */
    public interface values {
        /**
         * The key under which this factory is known.
         */
        getCharacterSetECIByName KEY = new getCharacterSetECIByName();

        <T extends getRadius> T create(Class<T> cls);

        final class getCharacterSetECIByName {
        }
    }
}
