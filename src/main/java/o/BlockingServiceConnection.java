package o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Hands the bound service's binder to one waiting caller through binderQueue; connected marks
 * that the binder has been taken.
 */
final class BlockingServiceConnection implements ServiceConnection {
    boolean connected = false;
    final BlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        this.binderQueue.add(binder);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
