package o;

import java.util.List;

/**
 * A source of serializers for a class with type arguments. get hands back the raw result, which
 * may hold a failure, for the caller to unwrap.
 */
interface PtrFrameLayout<T> {
    Object get(ApplicationInfoInput<Object> applicationInfoInput, List<? extends CalendarMobileWeeklyInOutInput> list);
}
