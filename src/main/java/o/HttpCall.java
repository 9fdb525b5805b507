package o;

import android.text.TextUtils;

import io.fabric.sdk.android.services.network.HttpMethod;

import java.util.regex.Pattern;

/**
 * Base of the spi calls: keeps the module, the request factory and the method, and the url with its
 * protocol and host replaced by the override when one is given.
 */
public abstract class HttpCall {
  private static final Pattern PROTOCOL_AND_HOST = Pattern.compile("http(s?)://[^\\/]+", Pattern.CASE_INSENSITIVE);

  protected final CallContext kit;
  private final String url;
  private final RequestFactory requestFactory;
  private final HttpMethod method;

  public HttpCall(CallContext kit, String protocolAndHostOverride, String url, RequestFactory requestFactory, HttpMethod method) {
    this.kit = kit;
    this.url = overrideProtocolAndHost(protocolAndHostOverride, url);
    this.requestFactory = requestFactory;
    this.method = method;
  }

  /** The url with its protocol and host replaced by the override when one is given. */
  public static String overrideProtocolAndHost(String protocolAndHostOverride, String url) {
    return TextUtils.isEmpty(protocolAndHostOverride) ? url
        : PROTOCOL_AND_HOST.matcher(url).replaceFirst(protocolAndHostOverride);
  }
}
