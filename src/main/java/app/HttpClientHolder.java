/*
 * Pairs an OkHttpClient with an Executor; the Builder fills in a default for either one left null
 * before constructing.
 */
package app;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

public class HttpClientHolder {
    public OkHttpClient client;
    public Executor executor;

    HttpClientHolder(OkHttpClient okHttpClient, Executor executor2, byte b) {
        this(okHttpClient, executor2);
    }

    private HttpClientHolder(OkHttpClient okHttpClient, Executor executor2) {
        this.client = okHttpClient;
        this.executor = executor2;
    }

    public static final class Builder {
        public Executor executor;
        public OkHttpClient client;

        /**
         * Defaults are written back to the builder's fields, so a second build reuses the same
         * client and executor instead of creating another OkHttpClient.
         */
        public final HttpClientHolder build() {
            if (this.client == null) {
                this.client = new OkHttpClient();
            }
            if (this.executor == null) {
                this.executor = writeInt64NoTag.values.defaultExecutor();
            }
            return new HttpClientHolder(this.client, this.executor, (byte) 0);
        }
    }
}
