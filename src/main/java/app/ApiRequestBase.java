package app;

import android.text.TextUtils;

import io.fabric.sdk.android.services.network.HttpMethod;

import java.util.regex.Pattern;

import common.SdkModule;

/**
 * Base of the spi requests: keeps the module, the request factory and the method, and the url with
 * its protocol and host replaced by the override when one is given.
 */
public abstract class ApiRequestBase {
    private static final Pattern PROTOCOL_AND_HOST = Pattern.compile("http(s?)://[^\\/]+", Pattern.CASE_INSENSITIVE);

    protected final SdkModule kit;
    private final String url;
    private final RequestFactory requestFactory;
    private final HttpMethod method;

    public ApiRequestBase(SdkModule kit, String protocolAndHostOverride, String url, RequestFactory requestFactory, HttpMethod method) {
        this.kit = kit;
        this.url = TextUtils.isEmpty(protocolAndHostOverride) ? url
                : PROTOCOL_AND_HOST.matcher(url).replaceFirst(protocolAndHostOverride);
        this.requestFactory = requestFactory;
        this.method = method;
    }
}
