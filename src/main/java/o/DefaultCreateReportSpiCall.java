/*
 * A flush policy for the Segment analytics client that asks for a flush once a set number of
 * events has been counted since the last reset. The no-argument and byte constructors both use a
 * limit of 20.
 */
package o;

import com.segment.analytics.kotlin.core.Analytics;
import com.segment.analytics.kotlin.core.BaseEvent;
import com.segment.analytics.kotlin.core.platform.policies.FlushPolicy;

import hooks.android.w;

public final class DefaultCreateReportSpiCall implements FlushPolicy {
   private int count;
   private int limit;

   private DefaultCreateReportSpiCall(byte unused) {
      this(20);
   }

   public DefaultCreateReportSpiCall(int limit) {
      super();
      this.limit = limit;
      // Non-positive limits fall back to 20.
      if (limit <= 0) {
         limit = 20;
      }

      this.limit = limit;
   }

   @Override
   public boolean shouldFlush() {
      int currentCount = this.count;
      int maxCount = this.limit;

      // With a limit of 20, the 20th updateState call after a reset makes this true, and it stays
      // true until reset is called.
      return currentCount >= maxCount;
   }

   @Override
   public void updateState(BaseEvent event) {
      // Each non-null event adds one to the count, and reset sets it back to zero.
      CardChangePinActivity.checkNotNull(event, w.a(26202));
      ++this.count;
   }

   @Override
   public void reset() {
      this.count = 0;
   }

   @Override
   public void schedule(Analytics client) {
      // schedule runs only a null check on the client and starts nothing, so counting alone drives
      // flushing.
      CardChangePinActivity.checkNotNull(client, w.a(26201));
   }


   public DefaultCreateReportSpiCall() {
      this((byte) 0);
   }

   @Override
   public void unschedule() {
   }
}
