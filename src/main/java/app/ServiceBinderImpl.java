package app;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Binds with the application context; callbacks arrive on the given executor when one is set
 * and the platform supports it, else on the main thread. The looper is not needed: bindings are
 * never released through this class.
 */
final class ServiceBinderImpl extends ServiceBinder {
   private final Context context;
   private final Executor executor;

   ServiceBinderImpl(Context context, Looper looper, Executor executor) {
      this.context = context;
      this.executor = executor;
   }

   @Override
   protected final void bindServiceInternal(ConnectionConfig config, ServiceConnection connection, String clientName) {
      this.bindServiceWithExecutor(config, connection, clientName, this.executor);
   }

   @Override
   protected final boolean bindServiceWithExecutor(ConnectionConfig config, ServiceConnection connection, String clientName, Executor executor) {
      if (executor != null && Build.VERSION.SDK_INT >= 29) {
         return this.context.bindService(config.getIntent(), config.bindFlags, executor, connection);
      }
      return this.context.bindService(config.getIntent(), connection, config.bindFlags);
   }
}
