/*
 * Routes a reply Message to its pending Request, using arg1 as the request id. Under the queue's
 * lock it removes the request from the map and calls stopIfIdle. Outside the lock, a flag in the
 * reply bundle fails the request with code 4; otherwise the request handles the bundle itself.
 */
package o;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import hooks.android.StringTable;

public final class MetadataListReaderByteBufferReader implements Handler.Callback {
    public final RequestQueue queue;

    @Override
    public final boolean handleMessage(Message msg) {
        int what = msg.arg1;
        if (Log.isLoggable(StringTable.get(4646), 3)) {
            StringBuilder stringBuilder = new StringBuilder(StringTable.get(4647));
            stringBuilder.append(what);
            Log.d(StringTable.get(4648), stringBuilder.toString());
        }
        RequestQueue requestQueue = this.queue;
        Request request;
        synchronized (requestQueue) {
            request = (Request) requestQueue.requests.get(what);
            // An unknown or already answered id is logged and dropped. true is returned either
            // way, so the message counts as handled.
            if (request == null) {
                StringBuilder stringBuilder2 = new StringBuilder(StringTable.get(4649));
                stringBuilder2.append(what);
                Log.w(StringTable.get(4650), stringBuilder2.toString());
                return true;
            }
            requestQueue.requests.remove(what);
            requestQueue.stopIfIdle();
        }
        Bundle data = msg.getData();
        if (data.getBoolean(StringTable.get(4651), false)) {
            request.fail(new com.google.android.gms.cloudmessaging.zzt(4, StringTable.get(4652), null));
        } else {
            request.handleResult(data);
        }
        return true;
    }

    public MetadataListReaderByteBufferReader(RequestQueue requestQueue) {
        this.queue = requestQueue;
    }
}
