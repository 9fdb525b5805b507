/*
 * Maps a Status to an exception: a ResolvableApiException when the status carries a resolution,
 * otherwise a plain ApiException.
 */
package core;

public final class StatusExceptionConverter implements StatusExceptionMapper {
    @Override // core.StatusExceptionMapper
    public final Exception toException(com.google.android.gms.common.api.Status status) {
        if (status.hasResolution()) {
            return new com.google.android.gms.common.api.ResolvableApiException(status);
        }
        return new com.google.android.gms.common.api.ApiException(status);
    }
}
