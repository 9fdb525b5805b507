package o;

import com.google.android.gms.common.api.Status;

import app.ApiClient;
import app.ResultHolder;

/**
 * A location call queued on an API client. Its result is the status the service reports; a
 * failure status stands as its own result.
 */
abstract class ApiOperation extends ResultHolder.ResultCallback<Status, ApiDefinition.Client> {
    ApiOperation(ApiClient client) {
        super(StaggeredGridLayoutManagerLazySpanLookupFullSpanItem.api, client);
    }

    public abstract void execute(ApiDefinition.Client apiClient);

    @Override
    protected final void handleResult(ApiDefinition.Client client) {
        execute(client);
    }

    @Override
    protected final Status createResult(Status status) {
        return status;
    }
}
