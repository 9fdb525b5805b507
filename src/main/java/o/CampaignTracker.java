/*
 * Buffers campaign attributes in two stores, a small one and a large one, and uploads each store's
 * contents in the background. EventBuffer.add writes an attribute under the buffer's lock and sets
 * the reference's mark to record unsent changes. It then schedules at most one pending flush task
 * on the worker. The flush task clears the mark while taking the attributes, and passes them to
 * the uploader outside the lock with the current campaignId and the buffer's size flag.
 */
package o;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class CampaignTracker {
    public final AtomicMarkableReference<String> sessionMarker;
    public final EventBuffer largeBuffer;
    public final serializeToQueryString uploader;
    /**
     * Not final, and a flush reads it when the task runs rather than when add was called.
     */
    public String campaignId;
    final BackgroundWorker callback;
    public final EventList pendingEvents;
    public final EventBuffer smallBuffer;

    public final class EventBuffer {
        final CampaignTracker owner;
        private final boolean large;
        public final AtomicMarkableReference<AttributeStore> buffer;
        /**
         * Holds a flush task that has been submitted but has not started yet; null means the next
         * add must submit one.
         */
        private final AtomicReference<Callable<Void>> pendingFlush;

        public EventBuffer(boolean large) {
            AttributeStore entityState;
            this.pendingFlush = new AtomicReference(null);
            this.owner = CampaignTracker.this;
            this.large = large;
            // The flag picks the store's constructor argument, 8192 or 1024, and writeMap receives
            // it again on upload.
            if (large) {
                entityState = new AttributeStore(8192);
            } else {
                entityState = new AttributeStore(1024);
            }
            this.buffer = new AtomicMarkableReference(entityState, false);
        }

        public final boolean add(String str, String str2) {
            synchronized (this) {
                // When setAttribute refuses the value, nothing is marked and no flush is
                // scheduled.
                if (this.buffer.getReference().setAttribute(str, str2)) {
                    this.buffer.set(this.buffer.getReference(), true);
                } else {
                    return false;
                }
            }
            Callable<Void> flushTask = new Callable<Void>() {
                @Override
                public final Void call() {
                    Map map;
                    // Cleared before the mark is read, so an add that lands after this point
                    // schedules another flush instead of being missed.
                    EventBuffer.this.pendingFlush.set(null);
                    synchronized (EventBuffer.this) {
                        if (EventBuffer.this.buffer.isMarked()) {
                            map = EventBuffer.this.buffer.getReference().getAttributes();
                            EventBuffer.this.buffer.set(EventBuffer.this.buffer.getReference(), false);
                        } else {
                            map = null;
                        }
                    }
                    if (map != null) {
                        EventBuffer.this.owner.uploader.writeMap(EventBuffer.this.owner.campaignId, map, EventBuffer.this.large);
                    }
                    return null;
                }
            };
            // Submit the flush only when no other flush is already pending.
            do {
                if (this.pendingFlush.compareAndSet(null, flushTask)) {
                    this.owner.callback.submit(flushTask);
                    return true;
                }
            } while (this.pendingFlush.get() == null);
            return true;
        }
    }

    public CampaignTracker(String str, FileStorage fileStorage, BackgroundWorker worker) {
        this.smallBuffer = new EventBuffer(false);
        this.largeBuffer = new EventBuffer(true);
        this.pendingEvents = new EventList();
        this.sessionMarker = new AtomicMarkableReference(null, false);
        this.campaignId = str;
        this.uploader = new serializeToQueryString(fileStorage);
        this.callback = worker;
    }
}
