package app;

import com.google.android.gms.common.Feature;

/**
 * A call that needs features of the client; ApiConnection sends it only once the client offers
 * them, and may wait for them if the call agrees to.
 */
abstract class FeatureCall extends ApiCall {
    FeatureCall(int type) {
        super(type);
    }

    abstract Feature[] getRequiredFeatures(ApiConnection<?> connection);

    abstract boolean canWaitForFeature(ApiConnection<?> connection);
}
