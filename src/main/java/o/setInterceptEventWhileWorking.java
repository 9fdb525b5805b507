package o;

/**
 * Base of the growable primitive-array builders that the array serializers fill while decoding:
 * size counts the filled slots, ensureCapacity grows the backing array before an append, and build
 * hands back the array trimmed to size.
 */
public abstract class setInterceptEventWhileWorking<Array> {

    public abstract int size();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract Object build();
}
