package o;

/**
 * A transform chained onto a pending call's result; while one is set, no result listener may be.
 */
public final class ResultTransform<R extends com.google.android.gms.common.api.Result> {
}
