/*
 * A placeholder value type whose accessor and object methods fail at once with an Error. Printing
 * it, comparing it or storing it in a hash collection aborts the caller.
 */
package o;

/**
Stub whose members all throw {@link NoSuchMethodError}.
*/
public final class Unavailable extends AbstractValue {


    public static ValueSource instance() {
        throw new NoSuchMethodError();
    }


    @Override
    public final int hashCode() {
        throw new NoSuchMethodError();
    }


    @Override
    public final boolean equals(Object obj) {
        throw new NoSuchMethodError();
    }


    @Override
    public final String toString() {
        throw new NoSuchMethodError();
    }
}
