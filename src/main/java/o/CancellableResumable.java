package o;

/**
 * Receiver of a value that can also be completed with an error or handed to a dispatcher.
 *
 * @param <T> the type of the value
 */
public interface CancellableResumable<T>
    extends Resumable<T> {

  /**
   * Every handler parameter here takes a Throwable and returns UnitValue.
   */
  Object continueWith(T value, Object o, FaqActivity<? super Throwable, UnitValue> handler);

  void onSuccessCallback(T value, FaqActivity<? super Throwable, UnitValue> handler);

  boolean isCancelledError(Throwable error);

  void setResult(Object result);

  void setResultOn(SwitchRecordMobileOutput target, T value);

  void onErrorCallback(FaqActivity<? super Throwable, UnitValue> handler);

  /**
   * Like setResultOn, this takes its target explicitly.
   */
  void setErrorOn(SwitchRecordMobileOutput target, Throwable error);
}
