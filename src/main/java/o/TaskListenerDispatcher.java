package o;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Forwards task completion to the listener on the given executor until the listener is cleared.
 */
final class TaskListenerDispatcher implements CompletionListener {
   private final Executor executor;
   @Nullable
   private OnCompleteListener listener;
   private final Object lock;

   public TaskListenerDispatcher(Executor executor, OnCompleteListener listener) {
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public final void onCompleteTask(Task task) {
      synchronized(this.lock) {
         // The lock guards only this check. The listener may be cleared before the executor runs.
         if (this.listener == null) {
            return;
         }
      }

      this.executor.execute(new DispatchRunnable(this, task));
   }

   @Override
   public final void clear() {
      synchronized(this.lock) {
         this.listener = null;
      }
   }

   /**
    * Exposes the lock so other code in this package can synchronize on the same object.
    */
   static Object getLock(TaskListenerDispatcher dispatcher) {
      return dispatcher.lock;
   }

   static OnCompleteListener getListener(TaskListenerDispatcher dispatcher) {
      return dispatcher.listener;
   }
}
