package o;

/**
 * A read-only property of value type V.
 */
public interface CalendarMobileMarkDetailInput<V> {
}
