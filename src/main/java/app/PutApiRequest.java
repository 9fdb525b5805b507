/*
 * An API request fixed to HTTP PUT; the other constructor arguments pass unchanged to
 * ApiRequestBase.
 */
package app;

import io.fabric.sdk.android.services.network.HttpMethod;
import common.SdkModule;

public final class PutApiRequest extends ApiRequestBase {
    public PutApiRequest(SdkModule appSettingsManager, String appSettingsCacheKey, String settingsUrl, RequestFactory deviceAuthMethodHandler) {
        super(appSettingsManager, appSettingsCacheKey, settingsUrl, deviceAuthMethodHandler, HttpMethod.PUT);
    }
}
