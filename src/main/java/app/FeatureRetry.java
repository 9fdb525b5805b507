package app;

import com.google.android.gms.common.Feature;

/**
 * A connection waiting for its client to offer a feature; equal for the same key and feature, so
 * a second wait for it finds the first.
 */
final class FeatureRetry {
    private final ApiKey<?> apiKey;
    private final Feature feature;

    /**
     * The third argument is unused.
     */
    FeatureRetry(ApiKey<?> apiKey, Feature feature, Object unused) {
        this.apiKey = apiKey;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FeatureRetry) {
            FeatureRetry retry = (FeatureRetry) other;
            return ObjectHelper.equal(this.apiKey, retry.apiKey) && ObjectHelper.equal(this.feature, retry.feature);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ObjectHelper.hash(this.apiKey, this.feature);
    }

    static ApiKey<?> getApiKey(FeatureRetry retry) {
        return retry.apiKey;
    }

    static Feature featureOf(FeatureRetry retry) {
        return retry.feature;
    }
}
