package o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Service connection that puts each connected binder into a blocking queue, so another thread can
 * take it. A disconnect changes nothing, and connected is not set here.
 */
public final class unwrapIOException implements ServiceConnection {
  boolean connected = false;
  final BlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service)
  {
    try
    {
      // The queue is unbounded, so put does not wait for space.
      this.binderQueue.put(service);
    }
    catch (InterruptedException e) {}
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {}
}
