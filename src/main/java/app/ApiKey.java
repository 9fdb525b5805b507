package app;

import o.ApiDefinition;

/**
 * Names the connection an API's calls share in ApiManager: the API, its options and the
 * attribution tag. Equal keys share one ApiConnection.
 */
public final class ApiKey<O extends ApiDefinition.Options> {
    public final ApiDefinition<O> api;
    private final O options;
    private final String attributionTag;
    private final int hash;

    private ApiKey(ApiDefinition<O> api, O options, String attributionTag) {
        this.api = api;
        this.options = options;
        this.attributionTag = attributionTag;
        this.hash = ObjectHelper.hash(api, options, attributionTag);
    }

    public static <O extends ApiDefinition.Options> ApiKey<O> of(ApiDefinition<O> api, O options, String attributionTag) {
        return new ApiKey<>(api, options, attributionTag);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApiKey)) {
            return false;
        }
        ApiKey<?> key = (ApiKey<?>) other;
        return ObjectHelper.equal(this.api, key.api) && ObjectHelper.equal(this.options, key.options)
                && ObjectHelper.equal(this.attributionTag, key.attributionTag);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
