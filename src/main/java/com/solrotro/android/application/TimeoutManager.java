/*
 * Singleton that watches for user inactivity. startTimer posts a check to a Handler every 30
 * seconds; the check compares lastInteraction with the current time and calls the listener's
 * onTimeout once a limit passes. resetTimeout restarts the inactivity clock and ends any
 * countdown, while stop and onBackgrounded cancel the checks. With a logged-in listener, the first
 * timeouts open a 60-second countdown read through getCountdownSeconds instead of resetting. All
 * work is gated on the static enabled flag, and the listener is held weakly so it can be
 * collected.
 */
package com.solrotro.android.application;

import android.os.CountDownTimer;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;

import hooks.android.StringTable;

/**
 * Oturum yönetim manageri.
 */
public class TimeoutManager {
  public enum TimerType {
    APP_WITHOUT_LOGIN, APP_WITH_LOGIN
  }

  /**
   * When false, startTimer, stop and resetTimeout do nothing and getCountdownSeconds returns 0.
   */
  public static boolean enabled;

  /**
   * Created lazily by getInstance under the class lock.
   */
  private static TimeoutManager instance = null;

  public TimerType timerType = null;

  /**
   * Must be non-null before the first check runs, 30 seconds after startTimer; resetTimeout sets
   * it to the current time.
   */
  public Date lastInteraction;


  /**
   * Selects the logged-in branch: 0 or 1 start a countdown, and values above 1 end with
   * BACKGROUND_INACTIVE. resetTimeout puts it back to 0.
   */
  public int retryCount = 0;

  public Date lastWarning = null;
  /**
   * While true, each check skips all timeout tests until resetTimeout clears it.
   */
  public boolean countdownActive = false;
  public boolean suspended = false;
  public WeakReference<TimeoutListener> listenerRef = null;
  private Date sessionStart = null;
  private Handler handler = null;
  private Runnable tickRunnable = null;
  public CountDownTimer countdownTimer;
  public Date backgroundTime;
  public static boolean singleLoginMode;

  static { StringTable.load(TimeoutManager.class, 473); }

  /**
   * The Interface TimeoutListener.
   */
  public interface TimeoutListener {

    /**
     * On reset.
     */
    void onReset();

    void onTimeout(TimeoutType timeoutType);

    void onCountdownTick(int remaining);

    boolean isLoggedIn();
  }

  /**
   * Zamanlayıcı süreç fonksiyon tipleri
   */
  public enum TimeoutType {
    BACKGROUND_INACTIVE_MAX, BACKGROUND_INACTIVE, FOREGROUND_INACTIVE
  }

  /**
   * Singleton class
   */
  private TimeoutManager() {
  }

  /**
   * Singleton access to methods
   *
   * @return the singleton
   */
  public static TimeoutManager getInstance() {
    synchronized (TimeoutManager.class) {
      if (instance == null) {
        instance = new TimeoutManager();
      }
      return instance;
    }
  }

  /**
   * Calls stop first so a restart removes the previous check before posting a new one. new
   * Handler() binds to the calling thread's Looper, so this must run on a thread that has one.
   */
  public final void startTimer(TimerType timerType) {
    if (enabled) {
      this.timerType = timerType;
      final TimeoutManager manager = this;
      this.stop();
      handler = new Handler();
      tickRunnable = new Runnable() {
        @Override
        public void run() {
          // Checks for inactivity timeouts, then re-posts itself every 30 seconds
          do {
            // Each break leaves the do-while(false) block early, but every path still reaches the
            // re-post below.
            TimeoutManager manager = TimeoutManager.getInstance();
            if (enabled && !manager.countdownActive && !manager.suspended) {
              if (manager.listenerRef == null || manager.listenerRef.get() == null) break;
              TimeoutListener timeoutListener = manager.listenerRef.get();
              // abs keeps the difference positive even if the clock moved back. For example, a
              // last interaction 250 s ago gives 250000, which is over the 240000 limit.
              double diff = Math.abs(manager.lastInteraction.getTime() - Calendar.getInstance().getTime().getTime());

              if (TimerType.APP_WITHOUT_LOGIN.equals(manager.timerType)) {

                // Checks run 30 s apart, so this 60 s limit fires between 60 and 90 s after the
                // last interaction.
                if (diff > 60000.0) {


                  manager.resetTimeout();
                  timeoutListener.onTimeout(TimeoutType.FOREGROUND_INACTIVE);
                  break;


                }

              } else if (TimerType.APP_WITH_LOGIN.equals(manager.timerType)) {

                if (timeoutListener instanceof TimeoutListener && timeoutListener.isLoggedIn()) {


                  // Counts 0 and 1 take the same path: they open the countdown without resetting.
                  if (manager.retryCount == 0) {


                    if (diff > 240000.0) {
                      // sessionStart starts the 60 s window that getCountdownSeconds counts down.
                      // countdownActive suspends further checks until resetTimeout.
                      manager.sessionStart = Calendar.getInstance().getTime();
                      manager.countdownActive = true;
                      timeoutListener.onTimeout(TimeoutType.FOREGROUND_INACTIVE);
                      break;
                    }
                  } else if (manager.retryCount == 1) {
                    if (diff > 240000.0) {
                      manager.sessionStart = Calendar.getInstance().getTime();
                      manager.countdownActive = true;
                      timeoutListener.onTimeout(TimeoutType.FOREGROUND_INACTIVE);
                      break;
                    }
                  } else if (manager.retryCount > 1) {

                    if (diff > 240000.0) {

                      manager.resetTimeout();
                      timeoutListener.onTimeout(TimeoutType.BACKGROUND_INACTIVE);

                      break;

                    }
                  }

                } else if (diff > 240000.0) {

                  manager.resetTimeout();
                  timeoutListener.onTimeout(TimeoutType.FOREGROUND_INACTIVE);

                }
              }

            }
          } while (false);
          try {
            // stop nulls handler, so a check that is already running after stop does not post
            // itself again.
            if (manager.handler != null) {
              manager.handler.postDelayed(this, 30000L);
            }
          } catch (Exception ignored) {

          }

        }
      };
      // The first check runs 30 s after startTimer.
      handler.postDelayed(tickRunnable, 30000L);
    }
  }

  /**
   * The app went to the background: the checks stop until startTimer runs again on resume.
   */
  public final void onBackgrounded() {
    stop();
  }

  /**
   * Does nothing when disabled or never started. Nulling handler in finally also stops an
   * in-flight check from re-posting.
   */
  public final void stop() {
    if (enabled && handler != null) {
      try {
        handler.removeCallbacks(tickRunnable);
      } catch (Exception ignored) {

      } finally {
        handler = null;
        tickRunnable = null;
      }
    }
  }

  /**
   * Starts a new inactivity period from now and clears the countdown state. The listener hears
   * onReset before sessionStart is cleared.
   */
  public final void resetTimeout() {
    if (enabled) {

      retryCount = 0;

      lastInteraction = Calendar.getInstance().getTime();
      lastWarning = null;
      countdownActive = false;

      if (countdownTimer != null) {
        countdownTimer.cancel();
      }

      if (listenerRef != null && listenerRef.get() != null) {
        listenerRef.get().onReset();
      }

      sessionStart = null;
    }
  }

  /**
   * Needs sessionStart to be set, which happens when a countdown opens. For example, a start 45.5
   * s ago gives (60000 - 45500) / 1000 = 14. Division truncates, and past 60 s the result goes
   * negative: 61.2 s gives -1.
   */
  public final int getCountdownSeconds() {
    if (enabled) {

      int sessionTimeRemaining = 60000;

      int elapsedTime = (int) Math.abs(sessionStart.getTime() - Calendar.getInstance().getTime().getTime());

      int actualRemaining = sessionTimeRemaining - elapsedTime;

      return actualRemaining / 1000;

    }

    return 0;
  }


}
