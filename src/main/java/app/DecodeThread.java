/*
 * Runs a Looper on its own thread and creates a JobIntentService handler there, carrying decode
 * hints built in the constructor. getHandler blocks on a one-count latch until run has created the
 * handler. The thread must therefore be started before getHandler is called, or the caller waits
 * forever.
 */
package app;

import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import client.android.CaptureActivity;
import com.fenvedex.barcode.BarcodeFormat;
import com.fenvedex.barcode.DecodeHintType;

public final class DecodeThread extends Thread {
    private final CaptureActivity activity;
    private Handler handler;
    private final Map hints;
    private final CountDownLatch latch;

    @Override
    public final void run() {
        Looper.prepare();
        this.handler = new JobIntentService(this.activity, this.hints);
        this.latch.countDown();
        Looper.loop();
    }

    public final Handler getHandler() {
        // If the wait is interrupted, the interrupt is swallowed and the returned handler may
        // still be null.
        try {
            this.latch.await();
        } catch (InterruptedException e) {
        }
        return this.handler;
    }

    DecodeThread(CaptureActivity captureActivity, Collection collection, String str, ResultPointCallback callback) {
        this.activity = captureActivity;
        this.latch = new CountDownLatch(1);
        Map enumMap = new EnumMap(DecodeHintType.class);
        this.hints = enumMap;
        // A null or empty collection becomes an empty EnumSet of formats.
        if (collection == null || collection.isEmpty()) {
            PreferenceManager.getDefaultSharedPreferences(captureActivity);
            collection = EnumSet.noneOf(BarcodeFormat.class);
        }
        enumMap.put(DecodeHintType.POSSIBLE_FORMATS, collection);
        if (str != null) {
            enumMap.put(DecodeHintType.CHARACTER_SET, str);
        }
        enumMap.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, callback);
    }
}
