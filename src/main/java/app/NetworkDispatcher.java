/*
 * Sends stored hits over HttpURLConnection to URLs built from configured base URLs and paths,
 * either as one batched POST, optionally gzip-compressed, or as one request per hit, using GET
 * when the encoded parameters are short enough and POST otherwise. dispatchHits returns the IDs of
 * hits that were sent or discarded, and stops at the first failed request. A throttle shared
 * across calls is started when a batch response code is in the configured backoff set, and
 * batching is chosen again only once the retry interval has passed. Every request opens a
 * connection with configured timeouts, the built user-agent header and no redirects, drains the
 * response and disconnects. Dispatch and network checks must run on a worker thread after
 * initialization.
 */
package app;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.google.android.gms.internal.gtm.zzbg;
import com.google.android.gms.internal.gtm.zzbm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import hooks.android.StringTable;
import o.ComponentRegistry;
import o.ConfigFlags;
import o.SetUserVisibleHintViolation;
import o.completeWakefulIntent;

public final class NetworkDispatcher extends BaseComponent {
    static final byte[] tagBytes = StringTable.get(19941).getBytes();
    /**
     * Built once in the constructor from the version, Android release, default locale tag, device
     * model and build ID, and sent as a request header on every connection.
     */
    private final String userAgent;
    /**
     * Shared by all dispatchHits calls: started after a backoff response, and batching is chosen
     * only when hasElapsed reports that the retry interval has passed.
     */
    private final completeWakefulIntent throttle;

    public NetworkDispatcher(ComponentRegistry registry) {
        super(registry);
        String localeTag = Locales.toTag(Locale.getDefault());
        userAgent = String.format(StringTable.get(19943), new Object[]{StringTable.get(19942), BuildInfo.getVersion(), Build.VERSION.RELEASE, localeTag, Build.MODEL, Build.ID});
        throttle = new completeWakefulIntent(o.Clock.getInstance());
    }

    @Override
    protected final void onInitialize() {
        logDebug(StringTable.get(19975), userAgent);
    }

    /**
     * Returns true only for an active, connected network; any other case logs a warning and
     * returns false.
     */
    public final boolean isNetworkAvailable() {
        ThreadChecks.checkWorkerThread();
        checkInitialized();
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(StringTable.get(19986));
        NetworkInfo networkInfo = null;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException ignored) {
            // treated as no network
        }
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        logWarn(StringTable.get(19987));
        return false;
    }

    /**
     * The result lists hit IDs that were sent or discarded; the hit that failed and all hits after
     * it are not listed.
     */
    public final List<Long> dispatchHits(List<Hit> list) {
        boolean batching;
        boolean compress;
        ThreadChecks.checkWorkerThread();
        checkInitialized();
        Preconditions.checkNotNull(list);
        // Batching and compression are considered only when a backoff code list is configured and
        // the throttle interval has passed; the seconds value is multiplied by 1000L so the
        // product is a long, for example 3600 seconds gives 3,600,000 ms.
        if (!getConfig().getBackoffResponseCodes().isEmpty() && throttle.hasElapsed(ConfigFlags.batchRetryIntervalSeconds.get().intValue() * 1000L)) {
            // Batching is on for any parsed strategy other than NONE, while compression needs the
            // GZIP strategy exactly.
            batching = zzbg.zzz(ConfigFlags.batchingStrategy.get()) != zzbg.NONE;
            compress = zzbm.zzaa(ConfigFlags.compressionStrategy.get()) == zzbm.GZIP;
        } else {
            batching = false;
            compress = false;
        }
        if (batching) {
            Preconditions.checkArgument(!list.isEmpty());
            logWarn(StringTable.get(19976), Boolean.valueOf(compress), Integer.valueOf(list.size()));
            HitBatch batch = new HitBatch(this);
            List<Long> hitIds = new ArrayList<>();
            for (Hit hit : list) {
                // A false return ends the batch; that hit and all later ones stay out of hitIds,
                // so they are not reported as sent.
                if (!batch.add(hit)) {
                    break;
                }
                hitIds.add(Long.valueOf(hit.getHitId()));
            }
            // Nothing fit in the batch, so nothing is sent and the IDs collected so far are
            // returned.
            if (batch.size() == 0) {
                return hitIds;
            }
            // Batches always go to the secure base URL plus the batch path, whatever each hit's
            // secure flag says.
            URL url = buildBaseUrl();
            if (url == null) {
                logError(StringTable.get(19977));
            } else {
                int responseCode = compress ? sendGzipPostRequest(url, batch.toByteArray()) : sendPost(url, batch.toByteArray());
                // Only status 200 reports the whole batch as sent.
                if (200 == responseCode) {
                    logDebug(StringTable.get(19978), Integer.valueOf(batch.size()));
                    return hitIds;
                }
                logDebug(StringTable.get(19979), Integer.valueOf(responseCode));
                // A status in the backoff set starts the throttle, turning batching off for later
                // calls until the interval passes; any failure here returns an empty list so no
                // hit is marked done.
                if (getConfig().getBackoffResponseCodes().contains(Integer.valueOf(responseCode))) {
                    logDebug(StringTable.get(19980));
                    this.throttle.start();
                }
            }
            return Collections.emptyList();
        }
        List<Long> hitIds = new ArrayList<>(list.size());
        for (Hit hit : list) {
            Preconditions.checkNotNull(hit);
            // Non-secure hits get the timestamp parameter in their GET form; secure hits omit it.
            String params = buildParams(hit, !hit.isSecure());
            if (params == null) {
                // A null result means encoding failed; the hit is discarded and still falls
                // through to have its ID added below.
                getDiscardReporter().discardHit(hit, StringTable.get(19981));
            } else if (params.length() <= ConfigFlags.maxGetLength.get().intValue()) {
                URL getUrl = buildUrlWithPayload(hit, params);
                // A missing URL or any status other than 200 stops the loop; the current hit is
                // not added, so only earlier hits are reported.
                if (getUrl == null) {
                    logError(StringTable.get(19982));
                    return hitIds;
                } else if (sendGet(getUrl) != 200) {
                    return hitIds;
                }
            } else {
                // The POST body is rebuilt without the timestamp parameter, for secure and
                // non-secure hits alike.
                String fullParams = buildParams(hit, false);
                if (fullParams == null) {
                    getDiscardReporter().discardHit(hit, StringTable.get(19983));
                } else {
                    byte[] bytes = fullParams.getBytes();
                    // The limit is checked against the encoded byte length in the platform default
                    // charset, and an oversized hit is discarded rather than sent.
                    if (bytes.length > ConfigFlags.maxPostLength.get().intValue()) {
                        getDiscardReporter().discardHit(hit, StringTable.get(19984));
                    } else {
                        URL postUrl = buildUrl(hit);
                        if (postUrl == null) {
                            logError(StringTable.get(19985));
                            return hitIds;
                        } else if (sendPost(postUrl, bytes) != 200) {
                            return hitIds;
                        }
                    }
                }
            }
            // Reached for every hit that was sent or discarded.
            hitIds.add(Long.valueOf(hit.getHitId()));
            // Stops once the batch-size limit of handled hits is reached; remaining hits are not
            // listed.
            if (hitIds.size() >= SetUserVisibleHintViolation.getBatchSize()) {
                break;
            }
        }
        return hitIds;
    }

    /**
     * Returns the HTTP status, or 0 when an IOException occurs; only status 200 is recorded as a
     * success, and the connection is disconnected in every case.
     */
    private final int sendGet(URL url) {
        Preconditions.checkNotNull(url);
        logVerbose(StringTable.get(19966), url);
        HttpURLConnection connection = null;
        try {
            connection = openConnection(url);
            connection.connect();
            readResponse(connection);
            int responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                getDispatchMonitor().recordSuccess();
            }
            logVerbose(StringTable.get(19967), Integer.valueOf(responseCode));
            return responseCode;
        } catch (IOException e) {
            logWarn(StringTable.get(19968), e);
            return 0;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * POSTs the payload with fixed-length streaming so the request carries the exact byte count;
     * returns the status or 0 on IOException, and closes the stream and disconnects in the finally
     * block.
     */
    private final int sendPost(URL url, byte[] payload) {
        String closeErrorMessage = StringTable.get(19954);
        Preconditions.checkNotNull(url);
        Preconditions.checkNotNull(payload);
        logInfo(StringTable.get(19955), Integer.valueOf(payload.length), url);
        // In debug mode the whole payload is logged as text.
        if (isDebugEnabled()) {
            logDebug(StringTable.get(19956), new String(payload));
        }
        OutputStream outputStream = null;
        HttpURLConnection connection = null;
        try {
            getContext().getPackageName();
            connection = openConnection(url);
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(payload.length);
            connection.connect();
            outputStream = connection.getOutputStream();
            outputStream.write(payload);
            readResponse(connection);
            int responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                getDispatchMonitor().recordSuccess();
            }
            logVerbose(StringTable.get(19957), Integer.valueOf(responseCode));
            return responseCode;
        } catch (IOException e) {
            logWarn(StringTable.get(19958), e);
            return 0;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    logInfo(closeErrorMessage, e);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Compresses the whole payload in memory first, because fixed-length streaming needs the
     * compressed size before connecting; returns the status or 0 on IOException.
     */
    private final int sendGzipPostRequest(URL url, byte[] payload) {
        String closeErrorMessage = StringTable.get(19944);
        Preconditions.checkNotNull(url);
        Preconditions.checkNotNull(payload);
        OutputStream outputStream = null;
        HttpURLConnection connection = null;
        try {
            getContext().getPackageName();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gzipOutputStream.write(payload);
            // Closing the gzip stream writes its trailer; reading the bytes before this would give
            // a truncated stream.
            gzipOutputStream.close();
            byteArrayOutputStream.close();
            byte[] compressed = byteArrayOutputStream.toByteArray();
            // Compressed size as a percentage of the original, computed as a long: 900 bytes from
            // 3000 gives 30.
            long ratio = compressed.length * 100L / payload.length;
            logDetail(StringTable.get(19945), Integer.valueOf(compressed.length), Long.valueOf(ratio), url);
            // A larger compressed body is only logged; it is still sent compressed.
            if (compressed.length > payload.length) {
                logVerbose(StringTable.get(19946), Integer.valueOf(compressed.length), Integer.valueOf(payload.length));
            }
            if (isDebugEnabled()) {
                String body = new String(payload);
                String prefix = StringTable.get(19947);
                String message = body.length() != 0 ? prefix.concat(body) : new String(prefix);
                logDebug(StringTable.get(19948), message);
            }
            connection = openConnection(url);
            connection.setDoOutput(true);
            connection.addRequestProperty(StringTable.get(19949), StringTable.get(19950));
            connection.setFixedLengthStreamingMode(compressed.length);
            connection.connect();
            outputStream = connection.getOutputStream();
            outputStream.write(compressed);
            outputStream.close();
            // already closed, so the cleanup below leaves it alone
            outputStream = null;
            readResponse(connection);
            int responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                getDispatchMonitor().recordSuccess();
            }
            logVerbose(StringTable.get(19951), Integer.valueOf(responseCode));
            return responseCode;
        } catch (IOException e) {
            logWarn(StringTable.get(19952), e);
            return 0;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    logInfo(closeErrorMessage, e);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Reads and discards the response body in 1024-byte chunks until read reports end of stream,
     * then closes it, logging but not rethrowing close errors; for error statuses getInputStream
     * throws, which the send methods turn into a return value of 0.
     */
    private final void readResponse(HttpURLConnection httpURLConnection) throws IOException {
        String closeErrorMessage = StringTable.get(19962);
        InputStream inputStream = null;
        try {
            inputStream = httpURLConnection.getInputStream();
            byte[] buffer = new byte[1024];
            // drain the response body
            while (inputStream.read(buffer) > 0) {
            }
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    logInfo(closeErrorMessage, e);
                }
            }
        }
    }

    /**
     * Any non-HTTP connection is rejected with an IOException, which the send methods map to 0;
     * redirects are not followed, so a 3xx status reaches the caller as a non-200 result.
     */
    private final HttpURLConnection openConnection(URL url) throws IOException {
        URLConnection urlConnection = url.openConnection();
        if (urlConnection instanceof HttpURLConnection) {
            HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
            // setDefaultUseCaches changes the default for connections opened later, not only this
            // one.
            httpURLConnection.setDefaultUseCaches(false);
            httpURLConnection.setConnectTimeout(ConfigFlags.connectTimeoutMillis.get().intValue());
            httpURLConnection.setReadTimeout(ConfigFlags.readTimeoutMillis.get().intValue());
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setRequestProperty(StringTable.get(19963), userAgent);
            httpURLConnection.setDoInput(true);
            return httpURLConnection;
        }
        throw new IOException(StringTable.get(19964));
    }

    /**
     * Joins the secure or default base URL with the configured path; the two branches differ only
     * in the base. A malformed result is logged and returns null, which dispatchHits treats as a
     * stop.
     */
    private final URL buildUrl(Hit hit) {
        String path;
        String spec;
        if (hit.isSecure()) {
            spec = String.valueOf(SetUserVisibleHintViolation.secureUrl());
            path = String.valueOf(SetUserVisibleHintViolation.getPath());
            if (path.length() != 0) {
                spec = spec.concat(path);
            } else {
                spec = new String(spec);
            }
        } else {
            spec = String.valueOf(SetUserVisibleHintViolation.defaultUrl());
            path = String.valueOf(SetUserVisibleHintViolation.getPath());
            if (path.length() != 0) {
                spec = spec.concat(path);
            } else {
                spec = new String(spec);
            }
        }
        try {
            return new URL(spec);
        } catch (MalformedURLException e) {
            logInfo(StringTable.get(19959), e);
            return null;
        }
    }

    /**
     * Builds base + path + separator + query, choosing the base by the hit's secure flag; the
     * builder capacity adds 1 for the separator, so a base of 20, path of 8 and query of 100
     * characters reserves 129.
     */
    private final URL buildUrlWithPayload(Hit hit, String query) {
        boolean secure = hit.isSecure();
        String separator = StringTable.get(19960);
        String spec;
        if (secure) {
            String base = SetUserVisibleHintViolation.secureUrl();
            String path = SetUserVisibleHintViolation.getPath();
            StringBuilder sb = new StringBuilder(String.valueOf(base).length() + 1 + String.valueOf(path).length() + String.valueOf(query).length());
            sb.append(base);
            sb.append(path);
            sb.append(separator);
            sb.append(query);
            spec = sb.toString();
        } else {
            String base = SetUserVisibleHintViolation.defaultUrl();
            String path = SetUserVisibleHintViolation.getPath();
            StringBuilder sb2 = new StringBuilder(String.valueOf(base).length() + 1 + String.valueOf(path).length() + String.valueOf(query).length());
            sb2.append(base);
            sb2.append(path);
            sb2.append(separator);
            sb2.append(query);
            spec = sb2.toString();
        }
        try {
            return new URL(spec);
        } catch (MalformedURLException e) {
            logInfo(StringTable.get(19961), e);
            return null;
        }
    }

    /**
     * Always joins the secure base with the batch path flag, or uses the base alone when that path
     * is empty; returns null on a malformed URL.
     */
    private final URL buildBaseUrl() {
        String base = String.valueOf(SetUserVisibleHintViolation.secureUrl());
        String path = String.valueOf(ConfigFlags.batchPath.get());
        String spec = path.length() != 0 ? base.concat(path) : new String(base);
        try {
            return new URL(spec);
        } catch (MalformedURLException e) {
            logInfo(StringTable.get(19965), e);
            return null;
        }
    }

    /**
     * Encodes the hit's parameters, skipping five reserved keys, then appends the session ID, the
     * session age and, when asked, the timestamp, so those keys appear once with fresh values; two
     * skipped keys are not re-added at all. Returns null on an encoding failure, which
     * dispatchHits treats as a discard.
     */
    final String buildParams(Hit params, boolean canAppendCustomTimestamp) {
        Preconditions.checkNotNull(params);
        StringBuilder stringBuilder = new StringBuilder();
        try {
            Iterator<Map.Entry<String, String>> it = params.getParams().entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> entry = it.next();
                String key = entry.getKey();
                String timestampKey = StringTable.get(19969);
                String sessionAgeKey = StringTable.get(19970);
                String sessionIdKey = StringTable.get(19971);
                if (!(sessionIdKey.equals(key) || sessionAgeKey.equals(key) || StringTable.get(19972).equals(key) || timestampKey.equals(key))) {
                    if (!StringTable.get(19973).equals(key)) {
                        appendParam(stringBuilder, key, entry.getValue());
                    }
                }
            }
            appendParam(stringBuilder, StringTable.get(19971), String.valueOf(params.getSessionId()));
            // Age is the clock's current time minus getSessionId: at 10,000 with 4,000 it is
            // 6,000.
            appendParam(stringBuilder, StringTable.get(19970), String.valueOf(getClock().currentTimeMillis() - params.getSessionId()));
            if (canAppendCustomTimestamp) {
                long value = params.getCustomTimestamp();
                String timestamp;
                // A zero custom timestamp falls back to the hit ID.
                if (value != 0) {
                    timestamp = String.valueOf(value);
                } else {
                    timestamp = String.valueOf(params.getHitId());
                }
                appendParam(stringBuilder, StringTable.get(19969), timestamp);
            }
            return stringBuilder.toString();
        } catch (UnsupportedEncodingException e) {
            logInfo(StringTable.get(19974), e);
            return null;
        }
    }

    /**
     * Puts '&' before every pair except the first and URL-encodes key and value with the charset
     * from the table; an unknown charset throws UnsupportedEncodingException up to buildParams.
     */
    private static void appendParam(StringBuilder stringBuilder, String str, String str2) throws UnsupportedEncodingException {
        if (stringBuilder.length() != 0) {
            stringBuilder.append('&');
        }
        String charset = StringTable.get(19953);
        stringBuilder.append(URLEncoder.encode(str, charset));
        stringBuilder.append('=');
        stringBuilder.append(URLEncoder.encode(str2, charset));
    }
}
