package o;

/**
 * An encodable value. Two values are equal when isEqualTo says so.
 */
public abstract class ProtoValue {
    protected abstract boolean isEqualTo(ProtoValue other);

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof ProtoValue && isEqualTo((ProtoValue) obj));
    }

    @Override
    public abstract int hashCode();
}
