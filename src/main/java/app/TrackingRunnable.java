/*
 * Runnable that passes its context and values to g.valueOf and, when that returns non-null, hands
 * the result with the same values and the three flags to enqueueHit on the object g.F returns. Any
 * exception is logged at error level and swallowed, so the thread that runs it never sees a
 * failure.
 */
package app;

import android.content.Context;
import android.util.Log;

import com.google.ads.conversiontracking.g;

import hooks.android.StringTable;

public final class TrackingRunnable implements Runnable {
    /**
     * Stored at construction; run does not read it.
     */
    final TrackingTask owner;
    final Context context;
    final g.values trackingValues;
    /**
     * The three flags reach enqueueHit unchanged and in constructor order.
     */
    final boolean leadingFlag;
    final boolean middleFlag;
    final boolean trailingFlag;

    public TrackingRunnable(TrackingTask trackingTask, Context context, g.values trackingValues, boolean leadingFlag, boolean middleFlag, boolean trailingFlag) {
        this.owner = trackingTask;
        this.context = context;
        this.trackingValues = trackingValues;
        this.leadingFlag = leadingFlag;
        this.middleFlag = middleFlag;
        this.trailingFlag = trailingFlag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            String payload = g.valueOf(this.context, this.trackingValues);
            if (payload != null) {
                g.F(this.context).enqueueHit(payload, this.trackingValues, this.leadingFlag, this.middleFlag, this.trailingFlag);
            }
        } catch (Exception e) {
            Log.e(StringTable.get(10415), StringTable.get(10416), e);
        }
    }
}
