/*
 * Runnable that reports a stored Throwable to a ResultCallback's onFailure, along with the
 * request's call. Unlike CallbackRunner, it never checks cancellation: running it always reports
 * failure.
 */
package o;

public final class FailureNotifier implements Runnable {
  public final SafeParcelReaderParseException$ExecutorCall$1 request;
  public final ResultCallback callback;
  public final Throwable error;

  @Override
  public final void run() {
    SafeParcelReaderParseException$ExecutorCall$1 request = this.request;
    ResultCallback callback = this.callback;
    Throwable e = this.error;
    callback.onFailure(request.call, e);
  }

  public FailureNotifier(SafeParcelReaderParseException$ExecutorCall$1 delegate$F, ResultCallback callback, Throwable t) {
    this.request = delegate$F;
    this.callback = callback;
    this.error = t;
  }
}
