package core;

import android.os.Looper;

import app.ResultHolder;
import app.UnsupportedApiClient;
import o.ApiDefinition;

/**
 * The API-client view of an API instance, which has no connection of its own: calls go to the
 * instance, and what only a connected client can do stays unsupported.
 */
final class ApiClientWrapper<O extends ApiDefinition.Options> extends UnsupportedApiClient {
    private final BaseApiClient<O> api;

    /**
     * UnsupportedApiClient ignores its argument.
     */
    ApiClientWrapper(BaseApiClient<O> api) {
        super(null);
        this.api = api;
    }

    @Override
    public final <A extends ApiDefinition.Client, T extends ResultHolder.ResultCallback<?, A>> T execute(T call) {
        return this.api.writeRequest(call);
    }

    @Override
    public final Looper getLooper() {
        return this.api.getLooper();
    }
}
