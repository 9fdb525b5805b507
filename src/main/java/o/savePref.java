package o;

/**
 * A key for a component: its type together with a qualifier class. Two keys are equal when both
 * the qualifier and the type are.
 */
public final class savePref<T> {
    /**
     * The qualifier of a key that has no qualifier of its own.
     */
    public @interface Default {
    }

    private final Class<?> qualifier;
    private final Class<? extends T> type;

    public savePref(Class<?> qualifier, Class<? extends T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof savePref)) {
            return false;
        }
        savePref<?> other = (savePref<?>) obj;
        return this.type.equals(other.type) && this.qualifier.equals(other.qualifier);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode() * 31 + this.qualifier.hashCode();
    }

    @Override
    public String toString() {
        if (this.qualifier == Default.class) {
            return this.type.getName();
        }
        return "@" + this.qualifier.getName() + " " + this.type.getName();
    }
}
