/*
 * Implements every method of onAttachedToRecyclerView by throwing NoSuchMethodError, so any call
 * on an instance fails.
 */
package o;

final class hasAnyOfTheFlags implements onAttachedToRecyclerView {
    @Override
    public final boolean isEnabled() {
        throw new NoSuchMethodError();
    }

    @Override
    public final onDetachedFromRecyclerView valueOf() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int values() {
        throw new NoSuchMethodError();
    }
}
