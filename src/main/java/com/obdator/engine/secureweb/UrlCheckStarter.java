/*
 * Starts a URL check on a new background thread by giving a UrlChecker and a UrlLauncher store to
 * a ClearTask. The two entry points differ only in the UrlChecker flag. That flag chooses between
 * returning a block message and reporting the block to listeners.
 */
package com.obdator.engine.secureweb;

import android.content.Context;
import android.os.Handler;

import com.obdator.engine.secureweblib.ClearTask;
import com.obdator.engine.secureweblib.UrlStore;

public final class UrlCheckStarter {
  public static void startCheck(Context context, Handler handler, String url) {
  UrlChecker urlChecker = new UrlChecker(false);
  UrlStore urlStore = new UrlLauncher(context, handler);
  Thread clearTask = new Thread(new ClearTask(url, context, urlStore, urlChecker));
  clearTask.start();
  }

  static void startBlockingCheck(Context context, Handler handler, String url) {
	  UrlChecker urlChecker = new UrlChecker(true);
	  UrlStore urlStore = new UrlLauncher(context, handler);
	  Thread clearTask = new Thread(new ClearTask(url, context, urlStore, urlChecker));
	  clearTask.start();
  }
}
