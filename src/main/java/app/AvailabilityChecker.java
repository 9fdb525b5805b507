package app;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.internal.zabw;
import com.google.android.gms.common.api.internal.zabx;

import o.OwnerCallback;

/**
 * An API client's view of Google Play services' availability: whether a failure may come from an
 * update in progress, and a receiver that hears the update end.
 */
public class AvailabilityChecker {
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

    public boolean isPossiblyUpdating(Context context, int errorCode) {
        return GoogleApiAvailability.getInstance().isPlayServicesPossiblyUpdating(context, errorCode);
    }

    /**
     * Registers a receiver that calls the callback's clear() once Play services is updated; null
     * if there is nothing to wait for.
     */
    public zabx registerUpdateReceiver(Context context, final OwnerCallback callback) {
        return GoogleApiAvailability.getInstance().zac(context, new zabw() {
            @Override
            public final void zaa() {
                callback.clear();
            }
        });
    }
}
