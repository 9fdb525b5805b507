/*
 * Fixes the HTTP method of an HttpCall to POST; all other arguments pass unchanged to the base
 * constructor.
 */
package o;

import io.fabric.sdk.android.services.network.HttpMethod;

public final class PostRequest extends HttpCall {
  public PostRequest(CallContext baseUrl,
            String path,
            String params,
            RequestFactory muckRakerHeadersAndQueryParams) {
    super(baseUrl, path, params, muckRakerHeadersAndQueryParams, HttpMethod.POST);
  }
}
