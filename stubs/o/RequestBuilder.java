/*
 * Stand-in for the AppGallery Connect https kit's client holder (vendor code, not served): the
 * OkHttp client and the base request that calls start from.
 */
package o;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RequestBuilder {
    public final Request.Builder request;
    public final OkHttpClient client;

    RequestBuilder(OkHttpClient client) {
        this.client = client;
        this.request = new Request.Builder();
    }

    public static final class Builder {
        public OkHttpClient client;

        public RequestBuilder build() {
            return new RequestBuilder(client == null ? new OkHttpClient() : client);
        }
    }
}
