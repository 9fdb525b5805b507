/*
 * Uploads a crash payload over HTTP, trying the hosts list in order. It caches one OkHttpClient
 * per current host with two interceptors. The first rewrites the scheme-and-host part of the URL
 * to the chosen host. The second adds a header and swaps the body for a deflate-compressed copy
 * buffered up front, so its length is known. Listeners on a single-thread executor complete the
 * caller's ResultTaskSource, moving to the next host on an unknown-host error.
 */
package o;

import android.content.Context;

import com.huawei.agconnect.common.api.Client;
import com.huawei.agconnect.common.api.Logger;
import com.huawei.agconnect.exception.AGCException;
import com.huawei.agconnect.exception.AGCNetworkException;
import com.huawei.agconnect.exception.AGCServerException;
import com.huawei.agconnect.https.HttpsException;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.zip.Deflater;

import app.CrashRequest;
import common.NullChecks;
import hooks.android.StringTable;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.DeflaterSink;

public final class UploadClient {
    /**
     * One worker thread, so the success and failure listeners run in order, off the network
     * thread.
     */
    private static final Executor executor;
    private static UploadClient instance;
    /**
     * Cached client, reused while clientHost equals the requested host.
     */
    private OkHttpClient client;
    private String clientHost;
    /**
     * Empty until assigned elsewhere. uploadToHost throws unless hostIndex is below hosts.size().
     */
    public List<String> hosts = Collections.emptyList();
    private static final ResponseParser responseParser = new ResponseParser();

    private UploadClient() {
    }

    static final class HostInterceptor implements Interceptor {
        private String host;

        @Override
        public final Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            StringBuilder sb = new StringBuilder();
            sb.append(request.url().scheme());
            sb.append(StringTable.get(30701));
            sb.append(request.url().host());
            String original = sb.toString();
            StringBuilder replacement = new StringBuilder(StringTable.get(30702));
            replacement.append(this.host);
            // String.replace swaps every occurrence of the scheme-and-host string in the full URL,
            // not only the leading one.
            return chain.proceed(request.newBuilder().url(request.url().toString().replace(original, replacement.toString())).build());
        }

        HostInterceptor(String str) {
            this.host = str;
        }
    }

    static final class EncodingInterceptor implements Interceptor {
        @Override
        public final Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            // Compresses first, then buffers, so the length that is sent is the compressed byte
            // count.
            return chain.proceed(request.newBuilder().header(StringTable.get(24975), StringTable.get(24976)).method(request.method(), new LengthCachingRequestBody(new GzipRequestBody(request.body()))).build());
        }

        /**
         * The byte argument is ignored; this constructor only delegates to the private no-arg one.
         */
        EncodingInterceptor(byte b) {
            this();
        }

        private EncodingInterceptor() {
        }
    }

    static final class GzipRequestBody extends RequestBody {
        private final RequestBody body;
        private final Deflater deflater;

        @Override
        public final long contentLength() {
            // -1 means the length is unknown. The wrapping LengthCachingRequestBody supplies the
            // real length.
            return -1L;
        }

        @Override
        public final MediaType contentType() {
            return MediaType.parse(StringTable.get(17116));
        }

        public GzipRequestBody(RequestBody requestBody) {
            this.deflater = new Deflater();
            this.body = requestBody;
        }

        @Override
        public final void writeTo(BufferedSink bufferedSink) throws IOException {
            DeflaterSink deflaterSink = new DeflaterSink(bufferedSink, this.deflater);
            NullChecks.checkNotNull(deflaterSink, StringTable.get(17117));
            BufferedSinkWrapper bufferedSinkWrapper = new BufferedSinkWrapper(deflaterSink);
            this.body.writeTo(bufferedSinkWrapper);
            // Closing finishes the deflate stream, so its trailing bytes reach the sink.
            bufferedSinkWrapper.close();
        }
    }

    // Writes the wrapped body into a buffer up front so that its length is known.
    static final class LengthCachingRequestBody extends RequestBody {
        Buffer buffer = null;
        RequestBody body;

        @Override
        public final MediaType contentType() {
            return this.body.contentType();
        }

        /**
         * Compresses the whole body right here. Any IOException is thrown while the interceptor
         * builds the request, before the request is sent.
         */
        LengthCachingRequestBody(RequestBody requestBody) throws IOException {
            this.body = requestBody;
            Buffer buffer = new Buffer();
            this.buffer = buffer;
            requestBody.writeTo(buffer);
        }

        @Override
        public final long contentLength() {
            return this.buffer.size();
        }

        @Override
        public final void writeTo(BufferedSink bufferedSink) throws IOException {
            // Writes a snapshot, so the buffer keeps its bytes and can be written again.
            bufferedSink.write(this.buffer.snapshot());
        }
    }

    public static UploadClient getInstance() {
        // Set in the static initializer, so this is never null once the class is loaded.
        return instance;
    }

    static {
        instance = new UploadClient();
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * The client is built with the host at hostIndex, and reused by later calls for the same
     * host. The returned task is resultCallback's task, which completes from the listeners below.
     */
    public final Task<Void> uploadToHost(final int hostIndex, final Context context, final CrashRequest eventPayload, final ResultTaskSource resultCallback) {
        final String host = this.hosts.get(hostIndex);
        RequestBuilder.Builder builder = new RequestBuilder.Builder();
        // The client is rebuilt when there is none or the host has changed. Example: with hosts h0
        // and h1, a retry at index 1 rebuilds it for h1, and a later upload to h0 rebuilds it
        // again.
        if (this.client == null || !host.equals(this.clientHost)) {
            this.clientHost = host;
            ArrayList arrayList = new ArrayList();
            arrayList.add(new HostInterceptor(host));
            arrayList.add(new EncodingInterceptor((byte) 0));
            this.client = Client.build(context, arrayList);
        }
        builder.client = this.client;
        RequestBuilder requestBuilder = builder.build();
        ResponseConverter.Builder converterBuilder = new ResponseConverter.Builder(eventPayload, responseParser);
        ReportManager reportManager = ReportManager.getInstance(context);
        RequestRegistry requestRegistry = RequestRegistry.getInstance();
        // Only the first context's ReportManager is kept in the registry.
        if (requestRegistry.reportManager == null) {
            requestRegistry.reportManager = reportManager;
        }
        new TaskRequest(requestBuilder.request, requestBuilder.client).execute(converterBuilder).addOnSuccessListener(executor, new OnSuccessListener() {
            @Override
            public final void onSuccess(Object obj) {
                resultCallback.delegate.trySetResult(null);
            }
        }).addOnFailureListener(executor, new OnFailureListener() {
            @Override
            public final void onFailure(Exception exc) {
                AGCException exception;
                if (exc instanceof HttpsException) {
                    HttpsException httpsException = (HttpsException) exc;
                    // A failure with no request fails at once with network code 0 and no host
                    // retry.
                    if (!httpsException.hasRequest()) {
                        AGCNetworkException networkException = new AGCNetworkException(exc.getMessage(), 0);
                        resultCallback.delegate.trySetException(networkException);
                        return;
                    }
                    boolean unknownHost = httpsException.getException() instanceof UnknownHostException;
                    String tag = StringTable.get(16412);
                    // An unknown host moves on to the next host in the list, if there is one.
                    if (unknownHost) {
                        // Example: with two hosts, an unknown host at index 0 retries index 1. At
                        // index 1, next is 2, which is not below 2, so it falls through to code 1.
                        int next = hostIndex + 1;
                        if (next < UploadClient.this.hosts.size()) {
                            StringBuilder sb = new StringBuilder(StringTable.get(16413));
                            sb.append(host);
                            Logger.e(tag, sb.toString());
                            // The retry reuses resultCallback, so the task returned from the first
                            // call completes from the retry.
                            UploadClient.this.uploadToHost(next, context, eventPayload, resultCallback);
                            return;
                        }
                    }
                    // Code 1 covers request failures other than unknown host, and the case where
                    // no hosts are left.
                    exception = new AGCNetworkException(exc.getMessage(), 1);
                    StringBuilder sb = new StringBuilder(StringTable.get(16414));
                    sb.append(host);
                    Logger.e(tag, sb.toString());
                } else {
                    // Any failure that is not an HttpsException becomes a server error with code
                    // 2.
                    exception = new AGCServerException(exc.getMessage(), 2);
                }
                resultCallback.delegate.trySetException(exception);
            }
        });
        return resultCallback.delegate;
    }
}
