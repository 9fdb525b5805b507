/*
 * Anything that reports a Status; getSpanEnd and getSpanStart bound their result types by it.
 */
package o;

import com.google.android.gms.common.api.Status;

public interface getSpans {
    public Status getStatus();
}
