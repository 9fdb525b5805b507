package o;

import app.ApiClient;

/**
 * The location API: the key its client is stored under in an API client, and the definition the
 * location operations run against. The definition carries the base builder, which throws: the
 * client it would build (app.LocationClient) is not in the build.
 */
public final class StaggeredGridLayoutManagerLazySpanLookupFullSpanItem {
    static final ApiDefinition.ClientKeyImpl<LocationConnection> clientKey = new ApiDefinition.ClientKeyImpl<>();
    static final ApiDefinition<ApiDefinition.Options.NoOptions> api = new ApiDefinition<>(StaggeredGridLayoutManagerLazySpanLookupFullSpanItem.class.getName(), new ApiDefinition.ClientBuilder<LocationConnection, ApiDefinition.Options.NoOptions>() {
    }, clientKey);

    /**
     * The client fails its own check when the API client was built without this API.
     */
    public static LocationConnection valueOf(ApiClient client) {
        return client.getClient(clientKey);
    }
}
