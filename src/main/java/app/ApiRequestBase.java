package app;

import io.fabric.sdk.android.services.network.HttpMethod;

import common.SdkModule;

/**
 * Base of the spi requests: keeps the module, the request factory and the method, and the url with
 * its protocol and host replaced by the override when one is given.
 */
public abstract class ApiRequestBase {
    protected final SdkModule kit;
    private final String url;
    private final RequestFactory requestFactory;
    private final HttpMethod method;

    public ApiRequestBase(SdkModule kit, String protocolAndHostOverride, String url, RequestFactory requestFactory, HttpMethod method) {
        this.kit = kit;
        this.url = o.HttpCall.overrideProtocolAndHost(protocolAndHostOverride, url);
        this.requestFactory = requestFactory;
        this.method = method;
    }
}
