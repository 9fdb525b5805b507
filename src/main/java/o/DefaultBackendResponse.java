package o;

import com.google.android.datatransport.runtime.backends.BackendResponse;

/**
 * A backend's response: its status and how long to wait before the next request.
 */
public final class DefaultBackendResponse extends BackendResponse {
    private final Status status;
    private final long nextRequestWaitMillis;

    public DefaultBackendResponse(Status status, long nextRequestWaitMillis) {
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }
}
