/*
 * One-minute countdown that ticks every second. On each tick and when it finishes, it reports the
 * singleton's remaining seconds to the registered listener.
 */
package com.solrotro.android.application;

import android.os.CountDownTimer;

public final class TimeoutManager$4 extends CountDownTimer
{
   final TimeoutManager outer;

   public TimeoutManager$4(TimeoutManager timeoutmanager)
   {
      super(60000L, 1000L);
      outer = timeoutmanager;
   }

   @Override
   public final void onTick(long time) {
      // Skips the final sub-second tick; onFinish sends the last report instead.
      if(time>999) {
         notifyListener();
      }
   }

   @Override
   public final void onFinish() {
      notifyListener();
   }
   private void notifyListener() {
      // The count comes from TimeoutManager.getInstance rather than outer, and both refer to the
      // same singleton.
      if (outer.listenerRef != null && outer.listenerRef.get() != null) {
         (outer.listenerRef.get()).onCountdownTick(TimeoutManager.getInstance().getCountdownSeconds());
      }
   }
}
