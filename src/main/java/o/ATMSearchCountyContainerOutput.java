/*
 * Builds a Handler on a given Looper, and in the static initializer wraps one for the main looper
 * into mainHandler. On API 28 and above a static Handler method found by reflection is invoked;
 * below that, a constructor taking a Looper, a callback and a boolean is tried, falling back to
 * the plain Looper constructor if it is absent. Any failure during static setup leaves mainHandler
 * null instead of failing class initialization.
 */
package o;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import kotlin.Result;

import hooks.android.StringTable;

public final class ATMSearchCountyContainerOutput {
    private static volatile Choreographer choreographer;
    public static final AtmBranchDetailMobileOutput mainHandler;

    public static final Handler createMainHandler(Looper looper) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                Class cls = Handler.class;
                Class[] clsArr = new Class[]{Looper.class};
                Object invoke = cls.getDeclaredMethod(StringTable.get(4998), clsArr).invoke(null, new Object[]{looper});
                CardChangePinActivity.checkNotNull(invoke, StringTable.get(4999));
                return (Handler) invoke;
            }
            try {
                // The callback is passed as null and the boolean as true; only
                // NoSuchMethodException leads to the fallback, other reflection errors go to the
                // outer catch.
                return (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{looper, null, Boolean.valueOf(true)});
            } catch (NoSuchMethodException unused) {
                return new Handler(looper);
            }
        } catch (Throwable thrown) {
            // Any Throwable, including checked reflection exceptions, is rethrown unchanged
            // through the generic helper.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows the checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        Object result;
        Result.Companion companion;
        try {
            companion = Result.Companion;
            result = new ExtendedCaptchaMobileOutput(ATMSearchCountyContainerOutput.createMainHandler(Looper.getMainLooper()));
        } catch (Throwable th) {
            companion = Result.Companion;
            CardChangePinActivity.checkParameter(th, StringTable.get(4997));
            result = new Result.Failure(th);
        }
        // A Result.Failure maps to null, so users of mainHandler must allow for its absence.
        mainHandler = (AtmBranchDetailMobileOutput) (result instanceof Result.Failure ? null : result);
    }
}
