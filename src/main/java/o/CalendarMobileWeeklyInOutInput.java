package o;

import kotlin.reflect.KType;

/**
 * A type as the serializers see it: its classifier, arguments and nullability.
 */
public interface CalendarMobileWeeklyInOutInput extends KType {
}
