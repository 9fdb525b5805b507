/*
 * Callback base that receives either a result of type R through setResult or a Status through
 * valueOf.
 */
package o;

import com.google.android.gms.common.api.Status;

public abstract class getSpanStart<R extends getSpans>
implements nextSpanTransition<R> {
    public abstract void setResult(R result);

    public abstract void valueOf(Status status);
}
