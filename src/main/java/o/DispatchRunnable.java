package o;

/**
 * Hands the finished task to the dispatcher's listener, unless the listener was cleared meanwhile.
 */
final class DispatchRunnable implements Runnable {
   private final TaskListenerDispatcher dispatcher;
   private final Task task;

   DispatchRunnable(TaskListenerDispatcher dispatcher, Task task) {
      this.dispatcher = dispatcher;
      this.task = task;
   }

   @Override
   public final void run() {
      synchronized(TaskListenerDispatcher.getLock(this.dispatcher)) {
         OnCompleteListener listener = TaskListenerDispatcher.getListener(this.dispatcher);
         if (listener != null) {
            listener.onComplete(this.task);
         }
      }
   }
}
