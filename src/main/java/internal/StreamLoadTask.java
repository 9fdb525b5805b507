/*
 * Background task that opens a stream from the first Context it is given, hands it to
 * StreamProcessor and reports the outcome as a Boolean. Failure to open is logged and gives false,
 * and onPostExecute logs an info or error line to match. Every log tag is a fixed prefix followed
 * by aa.
 */
package internal;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.util.Arrays;

import hooks.android.w;

public final class StreamLoadTask extends AsyncTask {
    // Initialized through w.a in the static block.
    private static final String aa = null;

    static {
        w.a(StreamLoadTask.class, 508);
    }

    @Override // android.os.AsyncTask
    protected final Object doInBackground(Object[] objArr) {
        // Copying into a Context[] fails with ArrayStoreException if any argument is not a
        // Context; an empty argument list fails at contexts[0] in loadStream.
        return loadStream(Arrays.copyOf(objArr, objArr.length, Context[].class));
    }

    @Override // android.os.AsyncTask
    protected final void onPostExecute(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String tagPrefix = w.a(17331);
        if (booleanValue) {
            String tag = aa;
            Log.i(new StringBuilder(tagPrefix).append(tag).toString(), w.a(17332));
            return;
        }
        String tag = aa;
        Log.e(new StringBuilder(tagPrefix).append(tag).toString(), w.a(17333));
    }

    @Override // android.os.AsyncTask
    protected final void onPreExecute() {
    }

    @Override // android.os.AsyncTask
    protected final void onProgressUpdate(Object[] objArr) {
        Integer[] progress = (Integer[]) objArr;
        String tag = aa;
        Log.i(new StringBuilder(w.a(17334)).append(tag).toString(), w.a(17335));
    }

    private static Boolean loadStream(Context... contexts) {
        InputStream inputStream = null;
        try {
            // An exception from opening is caught and logged, leaving inputStream null so the task
            // returns false instead of throwing.
            inputStream = StreamOpener.open(contexts[0]);
        } catch (Exception e) {
            String tag = aa;
            String message = new StringBuilder(w.a(17329)).append(e.getMessage()).toString();
            Log.e(new StringBuilder(w.a(17330)).append(tag).toString(), message);
        }
        if (inputStream != null) {
            StreamProcessor.process(inputStream);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
