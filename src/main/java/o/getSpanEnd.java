/*
 * Base for an object that delivers an R result to a callback; status callbacks are optional.
 */
package o;

import com.google.android.gms.common.api.Status;

public abstract class getSpanEnd<R extends getSpans> {
    public void setStatusCallback(StatusCallback statusCallback) {
        // The base always throws here, so subclasses that accept status callbacks must override
        // it.
        throw new UnsupportedOperationException();
    }

    public abstract void setResultCallback(nextSpanTransition<? super R> callback);

    public static interface StatusCallback {
        public void getCharacterSetECIByName(Status status);
    }
}
