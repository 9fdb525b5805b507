package o;

/**
 * Wraps a type so that a list of them can serve as a map key: two keys are equal when their types
 * are.
 */
final class TypeKey {
    private final CalendarMobileWeeklyInOutInput type;

    TypeKey(CalendarMobileWeeklyInOutInput type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKey && CardChangePinActivity.areEqual(this.type, ((TypeKey) other).type);
    }

    @Override
    public int hashCode() {
        return this.type != null ? this.type.hashCode() : 0;
    }
}
