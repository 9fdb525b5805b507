/*
 * Carries a Class field; its hashCode and equals always throw NoSuchMethodError instead of
 * returning.
 */
package o;

public final class performContextItemSelected<M extends performConfigurationChanged<M>, T> {
    protected Class<T> clazz;

    public final int hashCode() {
        throw new NoSuchMethodError();
    }

    public final boolean equals(Object obj) {
        throw new NoSuchMethodError();
    }
}
