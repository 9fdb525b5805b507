package o;

/**
 * A field value of a field set that is kept as it came and handed out as is; WrappedEntryIterator
 * hands entries holding one out as LazyEntry.
 */
public class LazyField {
    private volatile Object value;

    public Object getValue() {
        return this.value;
    }

    public Object setValue(Object newValue) {
        Object old = this.value;
        this.value = newValue;
        return old;
    }
}
