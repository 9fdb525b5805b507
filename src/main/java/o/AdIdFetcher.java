/*
 * Runs one lazily created background thread that repeatedly asks an info provider for advertising
 * id info, keeps the latest non-null result with the time it arrived, wakes any threads waiting on
 * this instance, then sleeps for the refresh interval on a private lock. getInstance builds the
 * instance with double-checked locking and starts its thread inside the same locked block, so the
 * thread is started once. stop sets the finished flag and interrupts the thread so the loop ends
 * after its current pass. Fields written by the loop are volatile so other threads see its
 * updates.
 */
package o;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import hooks.android.StringTable;

/**
 * Manages a background thread that periodically obtains the advertising id info.
 */
public final class AdIdFetcher {
  private static Object instanceLock = new Object();
  private static AdIdFetcher instance;
  private final Clock clock;
  private final Thread thread;

  public static AdIdFetcher getInstance(Context appContext) {
    if(instance == null) {
      synchronized(instanceLock) {
        if(instance == null) {
          instance = new AdIdFetcher(appContext);
          instance.thread.start();
        }
      }
    }
    return instance;
  }

  private AdIdFetcher(Context c) {
    this(c, null, DefaultClock.getInstance());
  }

  /**
   * When c is non-null only its application context is kept; a null context is stored as null.
   */
  private AdIdFetcher(Context c, InfoProvider info, Clock clock) {
    this.clock = clock;
    if(c!=null) {
      this.appContext = c.getApplicationContext();
    } else {
      this.appContext = c;
    }
    this.initTime = clock.currentTimeMillis();
    this.thread = new Thread(new FetchRunnable(this));
  }

  /**
   * The method executed by the AdIdFetch thread.
   */
  final void fetchLoop() {
    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
    while(!finished) {
      // Check if a new data. If yes, update
      AdvertisingIdClient.Info info = infoProvider.fetch();
      if(info != null) {
        advertisingInfo = info;
        lastUpdateMs = clock.currentTimeMillis();
        Logger.debug(StringTable.lookup(20890));
      }

      // Waiters are woken after every fetch attempt, whether or not new info arrived.
      synchronized(this) {
        notifyAll();
      };

      // Wait 
      try {
        synchronized(waitLock) {
          // Sleeps up to refreshIntervalMs; an interrupt from stop ends the wait early, is logged,
          // and the loop then rechecks finished.
          waitLock.wait(refreshIntervalMs);
        }
      } catch(InterruptedException e) {
        Logger.debug(StringTable.lookup(20891));
      }
    }
  }

  /**
   * Kill the thread.
   */
  public final void stop() {
    // finished is set before the interrupt so that the woken loop sees it and exits instead of
    // fetching again.
    finished = true;
    thread.interrupt();
  }

  final Context appContext;
  private InfoProvider infoProvider = new DefaultInfoProvider(this);
  private volatile long lastUpdateMs;
  private volatile long initTime;
  private volatile AdvertisingIdClient.Info advertisingInfo; 
  /**
   * 15*60*1000 = 900000 ms between fetch passes.
   */
  private volatile long refreshIntervalMs = 15*60*1000; // 15 minutes
  private volatile long retryIntervalMs = 30*1000; // 30 seconds
  private volatile boolean finished = false;
  private final Object waitLock = new Object();
}
