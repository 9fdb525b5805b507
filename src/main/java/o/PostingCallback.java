/*
 * When dispatch completes, posts the stored runnable to info's handler, ignoring whether an error
 * was passed.
 */
package o;

import analytics.DispatchCallback;

final class PostingCallback
    implements DispatchCallback {

  private final ActionBarDrawerToggleSetIndicatorInfo info;
  private final Runnable runnable;

  PostingCallback(ActionBarDrawerToggleSetIndicatorInfo info, Runnable runnable) {
    this.info = info;
    this.runnable = runnable;
  }

  @Override
  public final void onComplete(Throwable error) {
    info.handler.post(runnable);
  }
}
