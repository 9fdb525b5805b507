/*
 * Uploads the pending events of one event through its backend, page by page, and keeps the store
 * in step with each result. The backend is looked up in backends by the event's values. Each pass
 * asks transactor whether work remains, loads a page of holders and sends their events in one
 * SendRequest. By response status it then either records a failure and reschedules, or deletes the
 * page. Every store step runs through transactor.execute, and the clocks and configSource only
 * feed the extra event added when the event has a payload.
 */
package o;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import hooks.android.StringTable;

public final class BatchUploader {
   final Context context;
   private final convertHandlerToExecutor backends;
   final onFailed store;
   final EmojiCompatCodepointSequenceMatchResult scheduler;
   public final Executor executor;
   final getExclusions transactor;
   final TimeSource clock;
   private final TimeSource uptimeClock;
   final ConfigSource configSource;

   @Inject
   public BatchUploader(Context context, convertHandlerToExecutor backends, onFailed store, EmojiCompatCodepointSequenceMatchResult scheduler, Executor executor, getExclusions transactor, TimeSource clock, TimeSource uptimeClock, ConfigSource configSource) {
      this.context = context;
      this.backends = backends;
      this.store = store;
      this.scheduler = scheduler;
      this.executor = executor;
      this.transactor = transactor;
      this.clock = clock;
      this.uptimeClock = uptimeClock;
      this.configSource = configSource;
   }

   public final BackendResponse upload(setDrawerShadow event, int attempt) {
      // A null backend is not rejected here; each page is then failed with FATAL_ERROR below.
      DefaultEmojiCompatConfig backend = this.backends.get(event.values());
      // Stays OK if the first check finds no work, so an idle call finalizes with a zero wait and
      // reports success.
      BackendResponse response = new DefaultBackendResponse(BackendResponse.Status.OK, 0L);
      long maxWaitMillis = 0L;

      // Sends one page of pending events per pass until none are left
      while((Boolean)this.transactor.execute(new hasEmojiGlyph(this, event))) {
         // An empty page returns the current response at once and skips FinalizeAction.
         Iterable holders = (Iterable)this.transactor.execute(new PageSupplier(this, event));
         if (!holders.iterator().hasNext()) {
            return response;
         }

         if (backend == null) {
            Logger.error(StringTable.get(17267), StringTable.get(17268), event);
            // Because FATAL_ERROR is not transient, this page is still deleted below.
            response = new DefaultBackendResponse(BackendResponse.Status.FATAL_ERROR, -1L);
         } else {
            List events = new ArrayList();
            Iterator holderIterator = holders.iterator();

            while(holderIterator.hasNext()) {
               setEmojiSpanIndicatorEnabled holder = (setEmojiSpanIndicatorEnabled)holderIterator.next();
               events.add(holder.getFallback());
            }

            // With a payload, one more event, built from the current config and both clocks, is
            // added after the page's own events.
            if (event.getPayload() != null) {
               configOrNull config = this.transactor.execute(this.configSource::get);
               WireFormatUtf8Validation1.aa builder = new WireFormatUtf8Validation1.aa();
               builder.metadata = new HashMap<>();
               events.add(backend.transform(builder.setEventMillis(this.clock.currentTimeMillis()).setUptimeMillis(this.uptimeClock.currentTimeMillis()).setTransportName(StringTable.get(17269)).setExtra(new Extra(new ExtraKey(StringTable.get(17270)), ExtraEncoders.DEFAULT.encode(config))).build()));
            }

            response = backend.send((new SendRequest.Builder()).setItems(events).setPayload(event.getPayload()).build());
         }

         // Transient failures keep the events and schedule another attempt
         if (response.getStatus() == BackendResponse.Status.TRANSIENT_ERROR) {
            // maxWaitMillis holds the largest wait from earlier OK pages of this call, so those
            // pages still count when a later one fails.
            this.transactor.execute(new RecordFailureSection(this, holders, event, maxWaitMillis));
            // The retry uses attempt plus one; a failure at attempt 2 schedules attempt 3.
            this.scheduler.schedule(event, attempt + 1, true);
            return response;
         }

         // Reached for OK, FATAL_ERROR and INVALID_PAYLOAD alike, so rejected pages are dropped
         // rather than retried.
         this.transactor.execute(new DeleteEventsAction(this, holders));
         if (response.getStatus() == BackendResponse.Status.OK) {
            // Keeps the longest requested wait across pages; waits of 0, 500 and 200 leave 500.
            maxWaitMillis = Math.max(maxWaitMillis, response.getNextRequestWaitMillis());
            if (event.getPayload() != null) {
               this.transactor.execute(new RefreshAction(this));
            }
         } else if (response.getStatus() == BackendResponse.Status.INVALID_PAYLOAD) {
            // Counts the rejected events per name
            HashMap countsByName = new HashMap();
            Iterator rejectedIterator = holders.iterator();

            while(rejectedIterator.hasNext()) {
               setEmojiSpanIndicatorEnabled rejected = (setEmojiSpanIndicatorEnabled)rejectedIterator.next();
               String eventName = rejected.getFallback().getName();
               // A name seen three times in the page ends with count 3.
               if (!countsByName.containsKey(eventName)) {
                  countsByName.put(eventName, 1);
               } else {
                  countsByName.put(eventName, (Integer)countsByName.get(eventName) + 1);
               }
            }

            this.transactor.execute(new LogErrorsAction(this, countsByName));
         }
      }

      // Reached only after the check reports no more work, with the largest wait gathered from OK
      // pages.
      this.transactor.execute(new FinalizeAction(this, event, maxWaitMillis));
      return response;
   }
}
