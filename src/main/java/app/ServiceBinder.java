/*
 * Keeps two lazily created singletons behind one static lock: a started HandlerThread and a
 * ServiceBinderImpl. The instance runs on the worker thread's looper when useWorkerThread is set
 * and on the main looper otherwise. Subclasses do the binding, and bindService builds their
 * ConnectionConfig using getBindFlags().
 */
package app;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

import hooks.android.w;

public abstract class ServiceBinder {
   private static final Object lock;
   static HandlerThread workerThread;
   private static boolean useWorkerThread;
   private static ServiceBinderImpl instance;
   private static Executor executor;

   /**
    * Creates, starts and caches the thread on first use, so every caller shares one running
    * looper.
    */
   public static HandlerThread getWorkerThread() {
      synchronized (lock) {
         if (workerThread != null) {
            return workerThread;
         } else {
            workerThread = new HandlerThread(w.a(8080), 9);
            workerThread.start();
            return workerThread;
         }
      }
   }

   /**
    * The first call fixes the looper and executor. Later calls get the same instance whatever
    * context they pass.
    */
   public static ServiceBinder getInstance(Context context) {
      synchronized (lock) {
         if (instance == null) {
            instance = new ServiceBinderImpl(
               context.getApplicationContext(), useWorkerThread ? getWorkerThread().getLooper() : context.getMainLooper(), executor
            );
         }
      }

      return instance;
   }

   public static int getBindFlags() {
      return 4225;
   }

   protected abstract void bindServiceInternal(ConnectionConfig config, ServiceConnection connection, String clientName);

   protected abstract boolean bindServiceWithExecutor(ConnectionConfig config, ServiceConnection connection, String clientName, Executor executor);

   public final void bindService(String action, String packageName, int flags, ServiceConnection connection, String clientName, boolean dynamic) {
      this.bindServiceInternal(new ConnectionConfig(action, packageName, getBindFlags(), dynamic), connection, clientName);
   }

   static {
      // lock is assigned here, so it exists before any static method synchronizes on it.
      w.a(ServiceBinder.class, 223);
      lock = new Object();
   }
}
