package o;

/**
 * The transport bound to one transport context: its events are scheduled under that context.
 */
public final class setDrawerLockMode<T> implements mergeFrom<T> {
    public final setDrawerShadow values;

    public setDrawerLockMode(setDrawerShadow context) {
        this.values = context;
    }
}
