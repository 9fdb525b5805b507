/*
 * Gathers one ConnectionResult and one String per ApiKey while counting down remaining; when the
 * count reaches zero it completes callback, with an AvailabilityException over all connection
 * results if any result failed, otherwise with the map of strings.
 */
package app;

import java.util.Map;
import java.util.Set;
import common.CompactMap;
import o.ResultSource;
import com.google.android.gms.common.api.internal.ApiKey;

public final class PendingResults
{
    private boolean failed;
    private int remaining;
    private ResultSource<Map<ApiKey<?>, String>> callback;
    private CompactMap<ApiKey<?>, String> stringResults;
    private CompactMap<ApiKey<?>, com.google.android.gms.common.ConnectionResult> connectionResults;

    public final Set<ApiKey<?>> getKeys() {
        return this.connectionResults.keySet();
    }

    public final void onResult(final ApiKey<?> apiKey, final com.google.android.gms.common.ConnectionResult connectionResult, final String value) {
        this.connectionResults.put(apiKey, connectionResult);
        this.stringResults.put(apiKey, value);
        // A repeated key still counts down, so remaining must match the number of calls, not of
        // distinct keys; once below zero the completion branch no longer runs.
        --this.remaining;
        if (!connectionResult.isSuccess()) {
            this.failed = true;
        }
        if (this.remaining == 0) {
            if (this.failed) {
                this.callback.setException(new com.google.android.gms.common.api.AvailabilityException(this.connectionResults));
                return;
            }
            this.callback.trySetResult(this.stringResults);
        }
    }

}
