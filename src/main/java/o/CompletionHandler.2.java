package o;

/**
 * Receiver of a value that can also be completed with an error or handed to a dispatcher.
 *
 * @param <T> the type of the value
 */
public interface CompletionHandler<T>
    extends ValueReceiver<T> {

  /**
   * Every handler parameter here takes a Throwable and returns VoidResult.
   */
  Object continueWith(T value, Object o, FaqActivity<? super Throwable, VoidResult> handler);

  void onSuccessCallback(T value, FaqActivity<? super Throwable, VoidResult> handler);

  boolean isCancelledError(Throwable error);

  void setResult(Object result);

  void setResultOn(SwitchRecordMobileOutput target, T value);

  void onErrorCallback(FaqActivity<? super Throwable, VoidResult> handler);

  /**
   * Like setResultOn, this takes its target explicitly.
   */
  void setErrorOn(SwitchRecordMobileOutput target, Throwable error);
}
