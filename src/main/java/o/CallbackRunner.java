/*
 * Runnable that hands a finished call's result to a ResultCallback. When run, it reports onFailure
 * with an IOException if the request's call delegate is canceled, and otherwise onSuccess with the
 * stored result. The three fields are set once in the constructor and read only in run().
 */
package o;

import java.io.IOException;

import hooks.android.StringTable;

public final class CallbackRunner implements Runnable {
  public final SafeParcelReaderParseException$ExecutorCall$1 request;
  public final ResultCallback callback;
  public final addConcreteTypeInternal result;

  @Override
  public final void run() {
    SafeParcelReaderParseException$ExecutorCall$1 request = this.request;
    ResultCallback callback = this.callback;
    addConcreteTypeInternal result = this.result;

    // Cancellation is checked when run() executes rather than at construction, so a cancel that
    // lands between creating and running this task still turns the result into a failure.
    if (request.call.delegate.isCanceled()) {
      callback.onFailure(request.call, new IOException(StringTable.a(12262)));
    } else {
      callback.onSuccess(request.call, result);
    }
  }

  public CallbackRunner(SafeParcelReaderParseException$ExecutorCall$1 delegate$F, ResultCallback callback, addConcreteTypeInternal response) {
    this.request = delegate$F;
    this.callback = callback;
    this.result = response;
  }
}
