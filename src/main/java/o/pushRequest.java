/*
 * Runnable that tries to resend the queue's transport event at highest priority and then counts
 * down the latch for a waiting thread. A setDrawerLockMode transport has its event rebuilt and
 * scheduled through the runtime. Any other transport is passed with two string constants to
 * hasFlagSystem.values.
 */
package o;

import com.google.android.datatransport.Priority;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.concurrent.CountDownLatch;

import hooks.android.w;

public final class pushRequest
  implements Runnable
{
  public final queue valueOf;
  public final CountDownLatch latch;
  
  public pushRequest(queue eventQueue, CountDownLatch countDownLatch)
  {
    valueOf = eventQueue;
    latch = countDownLatch;
  }
  
  @Override
  public final void run()
  {
    queue eventQueue = valueOf;
    CountDownLatch countDownLatch = latch;
    try
    {
      mergeFrom<CrashlyticsReport> transport = eventQueue.transport;
      Priority priority = Priority.HIGHEST;
      if ((transport instanceof setDrawerLockMode))
      {
        setDrawerShadow original = ((setDrawerLockMode)transport).values;
        // The rebuilt event keeps the original's values() result and payload; only the priority
        // becomes HIGHEST.
        setDrawerShadow event = setDrawerShadow.getCharacterSetECIByName().values(original.values()).getCharacterSetECIByName(priority).setPayload(original.getPayload()).values();
        DrawerLayoutLayoutParams runtime = DrawerLayoutSavedState.valueOf;
        // The runtime must be set first; otherwise the exception thrown here is swallowed by the
        // catch below.
        if (runtime == null) {
          throw new IllegalStateException(w.a(21529));
        }
        runtime.values().values.schedule(event, 1);
      }
      else
      {
        hasFlagSystem.values(w.a(21530), w.a(21531), transport);
      }
    }
    catch (Exception e)
    {
      // failures are ignored so that the latch is always released
    }
    // This runs after the try/catch, so any Exception above still lets the waiting thread
    // continue.
    countDownLatch.countDown();
  }
}
