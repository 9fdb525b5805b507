/*
 * A subclass of AnimatingAway whose static getInstance, equals, hashCode and toString all throw
 * NoSuchMethodError when called.
 */
package app;

public final class ViewStateStub extends AnimatingAway {
    public static FragmentManagerHolder getInstance() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean equals(Object anObject) {
        throw new NoSuchMethodError();
    }

    @Override
    public final int hashCode() {
        throw new NoSuchMethodError();
    }

    @Override
    public final String toString() {
        throw new NoSuchMethodError();
    }
}
