/*
 * Exposes Kotlin's coroutine suspension marker, and runs a GBMainScrollView's appStep with one
 * argument by wrapping both in setupRightView and calling run.
 */
package o;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GBButton {
    private static final Object SUSPENDED;

    static {
        Result.Companion companion = Result.Companion;
        SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public static final Object getSuspendedMarker() {
        return SUSPENDED;
    }

    public static final <T, R> R execute(GBMainScrollView<T, R> gBMainScrollView, T t) {
        return new setupRightView<>(gBMainScrollView.appStep, t).run();
    }
}
