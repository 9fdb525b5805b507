package o;

/**
 * Told when a task finishes; clear() stops any later call to the listener it wraps.
 */
public interface CompletionListener<T> {

  void onCompleteTask(Task<T> task);

  void clear();
}
