/*
 * Returns an equivalent default FetchPolicy on every call, ignoring the JSON config, so only the
 * time source changes the result.
 */
package o;

import org.json.JSONObject;

final class DefaultPolicyFactory implements ADMS_MediaItemMonitorThread {

    @Override
    public final FetchPolicy getCharacterSetECIByName(TimeSource rng, JSONObject config) {
        return createPolicy(rng);
    }

    static FetchPolicy createPolicy(TimeSource rng) {
        FetchPolicy.Majority majorityAlg =
            new FetchPolicy.Majority(8);
        FetchPolicy.Threshold threshholdPolicy =
            new FetchPolicy.Threshold(true, false, false);
        // The first argument is the current time plus 3,600,000 ms, one hour after the call.
        return new FetchPolicy(rng.currentTimeMillis() + 3600000,
            majorityAlg,
            threshholdPolicy,
            0,
            3600,
            10d,
            1.2d,
            60);
    }
}
