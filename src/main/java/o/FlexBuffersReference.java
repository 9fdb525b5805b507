package o;

import android.os.Looper;
import android.text.TextUtils;

import hooks.android.w;

/**
 * Argument and state checks: each returns quietly when the check holds and throws otherwise.
 */
public final class FlexBuffersReference {
    private FlexBuffersReference() {
    }

    public static <T> T checkNotNull(T reference) {
        return Checks.checkNotNull(reference);
    }

    public static <T> T requireNonNull(T reference, Object message) {
        return Checks.checkNotNull(reference, message);
    }

    /**
     * Same as requireNonNull.
     */
    public static <T> T values(T reference, Object message) {
        return requireNonNull(reference, message);
    }

    /**
     * Same as checkState.
     */
    public static void values(boolean expression, Object message) {
        checkState(expression, message);
    }

    public static String checkNotEmpty(String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException();
        }
        return string;
    }

    public static void checkArgument(boolean expression) {
        app.Preconditions.checkArgument(expression);
    }

    public static void checkArgument(boolean expression, Object message) {
        Checks.checkArgument(expression, message);
    }

    public static void checkState(boolean expression, Object message) {
        Checks.checkState(expression, message);
    }

    /**
     * Throws unless called on the main thread.
     */
    public static void checkMainThread(String message) {
        app.Preconditions.checkTrue(message);
    }

    /**
     * Throws when called on the main thread.
     */
    public static void checkThread(String message) {
        app.Preconditions.checkFalse(message);
    }

    /**
     * Throws when the calling thread is the shared service worker thread (app.ServiceBinder), whose
     * name this compares against.
     */
    public static void checkLooperNotNamed() {
        Looper looper = Looper.myLooper();
        if (looper != null && w.a(8080).equals(looper.getThread().getName())) {
            throw new IllegalStateException();
        }
    }
}
