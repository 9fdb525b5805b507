package o;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import java.util.ArrayList;
import java.util.Map;

import internal.ApiConnectionCallback;

/**
 * The connecting state's first task: checks that Play services can serve the clients that need
 * them, connects the sign-in client, then binds every client. A required client that Play
 * services cannot serve, or optional ones none of which it can, end the attempt; a single client
 * it cannot serve reports failure 16 instead of binding.
 */
final class codePoints extends AbstractLockedTask {
    private final Map<ApiDefinition.Client, ApiConnectionCallback> callbacks;

    codePoints(UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 state, Map<ApiDefinition.Client, ApiConnectionCallback> callbacks) {
        super(state, null);
        this.callbacks = callbacks;
    }

    @Override
    protected final void doWork() {
        final UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 state = this.detector;
        ArrayList<ApiDefinition.Client> required = new ArrayList<>();
        ArrayList<ApiDefinition.Client> optional = new ArrayList<>();
        for (ApiDefinition.Client client : this.callbacks.keySet()) {
            if (client.requiresGooglePlayServices()) {
                if (ApiConnectionCallback.isRetry(this.callbacks.get(client))) {
                    optional.add(client);
                } else {
                    required.add(client);
                }
            }
        }
        int code = 0;
        if (!required.isEmpty()) {
            // Stops at the first required client that cannot be served.
            for (ApiDefinition.Client client : required) {
                code = availability(client);
                if (code != 0) {
                    break;
                }
            }
        } else {
            // Stops at the first optional client that can be served.
            for (ApiDefinition.Client client : optional) {
                code = availability(client);
                if (code == 0) {
                    break;
                }
            }
        }
        if (code != 0) {
            final ConnectionResult result = new ConnectionResult(code, null);
            UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28.getStateManager(state).postTransition(new LockedAction(state) {
                @Override
                protected void onLocked() {
                    UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28.access$2800(state, result);
                }
            });
            return;
        }
        app.AuthClient signInClient = UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28.getClient(state);
        if (signInClient != null) {
            signInClient.connect();
        }
        for (Map.Entry<ApiDefinition.Client, ApiConnectionCallback> entry : this.callbacks.entrySet()) {
            ApiDefinition.Client client = entry.getKey();
            if (client.requiresGooglePlayServices() && availability(client) != 0) {
                UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28.getStateManager(state).postTransition(new UnprecomputeTextOnModificationSpannable(this, state, entry.getValue()));
            } else {
                client.connect(entry.getValue());
            }
        }
    }

    private int availability(ApiDefinition.Client client) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this.detector.context, client.getMinApkVersion());
    }
}
