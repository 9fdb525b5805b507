/*
 * Service connection that puts each IBinder it receives into binderQueue, so a caller can block on
 * the queue until the service connects.
 */
package o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class getMetadataVersion implements ServiceConnection {
    public final BlockingQueue binderQueue = new LinkedBlockingQueue<>();
    /**
     * Nothing in this class sets or reads this flag.
     */
    public boolean connected = false;

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.binderQueue.add(iBinder);
    }
}
