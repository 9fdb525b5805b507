/*
 * Downloads one URL on an AsyncTask worker thread into the public Downloads directory and hands
 * the File, or the captured exception, to a weakly held callback on the main thread. download()
 * builds an OkHttp client, pinning certificates when PinningConfig lists pins for the host, sends
 * the request, takes the file name from a response header through parseFileName, checks with
 * isInsideFolder that the target stays in the folder, then streams the body to disk. Any failure
 * there ends as a null result with exception set.
 */
package o;

import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.solrotro.android.application.GBApplication;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import hooks.android.StringTable;

import okhttp3.CertificatePinner;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class FileDownloadTask extends AsyncTask<Void, Void, File> {

    // value supplied through StringTable.init in the static block
    private static final String TAG = null;
    /**
     * Weak, so the task does not keep the callback alive; if it has been collected, get() returns
     * null and the NullPointerException is caught and logged, so neither callback method runs.
     */
    private WeakReference<Callback> callbackRef;
    private String fileName;
    private String headerValue;
    private String url;
    /**
     * Set only by download()'s outer catch, which also makes the result null, so onError always
     * receives the exception that ended the download.
     */
    private Exception exception;
    private List<com.solrotro.pfm.output.ExtensionMimeTypeInfo> mimeTypes;

    static {
        StringTable.init(FileDownloadTask.class, 384);
    }

    /**
     * At most one method runs per task, from onPostExecute on the main thread.
     */
    public interface Callback {

        void onSuccess(File file);

        void onError(Exception ex);
    }

    public FileDownloadTask(
            Callback callback,
            String url,
            String fileName,
            String headerValue,
            List<com.solrotro.pfm.output.ExtensionMimeTypeInfo> mimeTypes) {
        this.callbackRef = new WeakReference<Callback>(callback);
        this.url = url;
        this.fileName = fileName;
        this.headerValue = headerValue;
        this.exception = null;
        this.mimeTypes = mimeTypes;
    }

    @Override
    protected final File doInBackground(Void... voids) {
        return download();
    }

    @Override
    protected final void onPostExecute(File result) {
        super.onPostExecute(result);
        try {
            if (result != null) {
                callbackRef.get().onSuccess(result);
            } else {

                callbackRef.get().onError(exception);
            }

        } catch (Exception ex) {
            if (GBApplication.isLoggingEnabled()) {
                String message = StringTable.get(1289) + ex;
                Log.e(TAG, message == null || message.isEmpty() ? StringTable.get(1290) : message);
            }
        }
    }

    private File download() {
        // Timeouts in seconds: 3 to connect and 60 between reads.
        int TIMEOUT_CONNECT = 3;
        int TIMEOUT_READ = 60;
        String extraHeaderValue = StringTable.get(1270);
        String logPrefix = StringTable.get(1271);
        String fallbackMessage = StringTable.get(1272);
        // Declared outside the try so the finally block can flush and close it on every path.
        okio.BufferedSink resultData = null;
        File file = null;

        String logMessage = null;
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_CONNECT, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS);
            String host = new URL(url).getHost();
            // Only HTTPS URLs can be pinned; other schemes are refused with an IOException unless
            // GBApplication.getLayoutType() returns 0, in which case the request goes out
            // unpinned.
            if (URLUtil.isHttpsUrl(url)) {
                CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
                boolean hasPins = false;
                HostPins pins = PinningConfig.pinsByHost.get(host);
                // Pins are added only for a non-null, non-empty list; otherwise the client keeps
                // OkHttp's default certificate checks.
                if (!(pins == null || pins.first == null || pins.first.size() <= 0)) {
                    Iterator<String> it = pins.first.iterator();
                    while (it.hasNext()) {
                        pinnerBuilder.add(host, it.next());
                    }
                    hasPins = true;
                }
                if (hasPins) {
                    builder.certificatePinner(pinnerBuilder.build());
                }
            } else if (GBApplication.getLayoutType() != 0) {
                throw new IOException(StringTable.get(1279) + url + StringTable.get(1280));
            }
            OkHttpClient client = builder.build();
            Response response = client.newCall(
                    new Request.Builder()
                            .url(url.trim())
                            .addHeader(StringTable.get(1273), headerValue)
                            .addHeader(StringTable.get(1274), extraHeaderValue)
                            .addHeader(StringTable.get(1275), extraHeaderValue)
                            .build()).execute();
            // A non-2xx status closes the response and fails with the status code as the message,
            // so a 404 reaches onError as an IOException whose message is 404.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException(String.valueOf(response.code()));
            }

            // The target name comes only from the headers; it stays null if no header matches or
            // parsing fails, and concatenation then makes the last name segment the text null.
            String fileName = null;
            try {
                Headers headers = response.headers();
                int size = headers.size();
                int i = 0;
                // Names are matched case-insensitively with no break, so if the header repeats,
                // the last one wins.
                while (true) {
                    if (i >= size) {
                        break;
                    }
                    String name = headers.name(i);
                    if (StringTable.get(1276).equalsIgnoreCase(name)) {
                        fileName = parseFileName(headers.value(i));
                    }
                    i++;
                }
            } catch (Exception ex) {
                // A header error is only logged; the download continues with the name found so
                // far.
                if (GBApplication.isLoggingEnabled()) {
                    String message = StringTable.get(1277) + ex;
                    Log.e(TAG, message == null || message.isEmpty() ? fallbackMessage : message);
                }
            }
            File downloadDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS);
            file = new File(
                    downloadDir.getAbsolutePath() + StringTable.get(1278) + fileName);
            // Names that resolve outside the Downloads folder are rejected, with the name as the
            // exception message.
            if (!isInsideFolder(downloadDir, file)) {
                throw new IOException(String.valueOf(fileName));
            }
            try {
                // An existing file is removed first; a failed delete is only logged and the write
                // still goes ahead.
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception ex) {
                if (GBApplication.isLoggingEnabled()) {
                    String message = logPrefix + ex;
                    Log.e(TAG, message == null || message.isEmpty() ? fallbackMessage : message);
                }
            }

            okio.Sink sink = okio.Okio.sink(file);
            kotlin.jvm.internal.Intrinsics.checkNotNull(sink, fallbackMessage);
            resultData = okio.Okio.buffer(sink);
            resultData.writeAll(response.body().source());
        } catch (Exception ex) {
            exception = ex;
            if (GBApplication.isLoggingEnabled()) {
                String message = StringTable.get(1281) + ex;
                Log.e(TAG, message == null || message.isEmpty() ? fallbackMessage : message);
            }
            // Cleared so a download that failed after the File object was built still reports
            // failure.
            file = null;
        } finally {
            // Flush and close are guarded separately, so a failed flush is logged and close is
            // still attempted.
            if (resultData != null) {
                try {
                    resultData.flush();
                } catch (Exception ex) {
                    if (GBApplication.isLoggingEnabled()) {
                        logMessage = logPrefix + ex;
                        Log.e(TAG, logMessage == null || logMessage.isEmpty() ? fallbackMessage : logMessage);
                    }
                }
            }
            if (resultData != null) {
                try {
                    resultData.close();
                } catch (Exception ex) {
                    if (GBApplication.isLoggingEnabled()) {
                        logMessage = logPrefix + ex;
                        Log.e(TAG, logMessage == null || logMessage.isEmpty() ? fallbackMessage : logMessage);
                    }
                }
            }
        }
        return file;
    }

    /**
     * Canonical paths resolve .. segments and symbolic links, and the appended separator keeps
     * sibling names out: for folder /a/b, /a/b/../c becomes /a/c and /a/bc fails the /a/b/ prefix,
     * while /a/b/c passes.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String base = folder.getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }

    /**
     * Splits the header value on table entry 1283, takes the first part whose trimmed text starts
     * with entry 1284, keeps the piece after the entry 1285 delimiter and replaces each match of
     * the regular expression in entry 1286. Null or empty input gives null; if nothing follows the
     * delimiter, split drops the empty piece, index 1 is out of range, and the catch returns null.
     */
    public static String parseFileName(String contentDisposition) {
        String replacement = StringTable.get(1282);
        String fileName = null;
        try {
            if (!TextUtils.isEmpty(contentDisposition)) {
                String[] parts = contentDisposition.split(StringTable.get(1283));
                for (String part : parts) {
                    if (!TextUtils.isEmpty(part) && part.trim().startsWith(StringTable.get(1284))) {
                        // Only the text between the first and second delimiter is kept.
                        fileName = part.split(StringTable.get(1285))[1].replaceAll(StringTable.get(1286), replacement);
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            if (GBApplication.isLoggingEnabled()) {
                String message = StringTable.get(1287) + contentDisposition + StringTable.get(1288) + ex;
                Log.e(TAG, message == null || message.isEmpty() ? replacement : message);
            }
        }
        return fileName;
    }

    /**
     * Returns the trimmed text from the last dot, dot included, so " report.tar.gz " gives ".gz";
     * with no dot, substring(-1) throws and the result is null.
     */
    public static String getExtension(String filePath) {
        String fileExtension = null;
        try {
            if (!TextUtils.isEmpty(filePath)) {
                String trimmedPath = filePath.trim();
                fileExtension = trimmedPath.substring(trimmedPath.lastIndexOf('.'));
            }
        } catch (Exception e) {
            fileExtension = null;
        }
        return fileExtension;
    }
}
