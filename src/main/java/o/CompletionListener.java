package o;

/**
 * T is not used here, since onComplete receives no result.
 */
public interface CompletionListener<T> {

  void onComplete();
}
