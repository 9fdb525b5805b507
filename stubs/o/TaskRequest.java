/*
 * Stand-in for the AppGallery Connect https kit's call (vendor code, not served): sends the
 * request that the adapter builds and completes the task with the parsed response, or with an
 * HttpsException that tells whether the request was made.
 */
package o;

import com.huawei.agconnect.https.HttpsException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class TaskRequest {
    private final Request.Builder base;
    private final OkHttpClient client;

    public TaskRequest(Request.Builder base, OkHttpClient client) {
        this.base = base;
        this.client = client;
    }

    public Task<Object> execute(final ResponseConverter.Builder converter) {
        final TaskImpl<Object> task = new TaskImpl<>();
        Request request;
        try {
            request = converter.toRequest(base);
        } catch (Exception e) {
            task.trySetException(new HttpsException(false, e));
            return task;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                task.trySetException(new HttpsException(true, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String text = response.body() == null ? "" : response.body().string();
                    if (response.isSuccessful()) {
                        task.trySetResult(converter.parse(text));
                    } else {
                        task.trySetException(new HttpsException(true, new IOException("HTTP " + response.code())));
                    }
                } finally {
                    response.close();
                }
            }
        });
        return task;
    }
}
