package o;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ChannelResult;

/**
 * A channel with a buffer of the given capacity (or none, or unlimited), handing the work on to a
 * kotlinx channel made with the same capacity, overflow and undelivered-element handler. Suspended
 * calls resume their observer on the thread that completes them.
 */
public class BranchSearchRegionLineMobileOutput<E> implements CalendarMobileDashboardAnnouncementsOutput<E>, OutputMobileData<E> {
    /** Gets each element that was put but never received; null for none. */
    final FaqActivity<E, UnitValue> undeliveredElementHandler;
    private final Channel<E> channel;

    public BranchSearchRegionLineMobileOutput(int capacity, BufferOverflow onBufferOverflow, final FaqActivity<E, UnitValue> undeliveredElementHandler) {
        this.undeliveredElementHandler = undeliveredElementHandler;
        this.channel = ChannelKt.Channel(capacity, onBufferOverflow, undeliveredElementHandler == null ? null : element -> {
            undeliveredElementHandler.invoke(element);
            return Unit.INSTANCE;
        });
    }

    /** A receiver's slot at this channel-wide index was cancelled: the kotlinx channel keeps its own slots. */
    void onSlotCancelled(long index) {
    }

    @Override
    public boolean finish(Throwable error) {
        return channel.close(error);
    }

    @Override
    public boolean isFinished() {
        return channel.isClosedForSend();
    }

    /** No caller selects on putting into this channel. */
    @Override
    public InvoiceContractPartMobileOutput<E, OutputMobileData<E>> getValue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onFinished(final FaqActivity<? super Throwable, UnitValue> handler) {
        channel.invokeOnClose(cause -> {
            handler.invoke(cause);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object put(E element, Resumable<? super UnitValue> observer) {
        Object result = channel.send(element, continuationOf(observer, true));
        return result == Unit.INSTANCE ? UnitValue.INSTANCE : result;
    }

    /** UnitValue.INSTANCE when the element went in; else a ChannelResult.Failed, a Closed one once finished. */
    @Override
    public Object tryPut(E element) {
        try {
            return channel.offer(element) ? UnitValue.INSTANCE : new ChannelResult.Failed();
        } catch (Throwable closed) {
            return new ChannelResult.Closed(closed);
        }
    }

    @Override
    public Object receive(Resumable<? super E> observer) {
        return channel.receive(continuationOf(observer, false));
    }

    /** Drops the buffered elements and finishes both sides: suspended calls fail with cause. */
    public void cancel(CancellationException cause) {
        channel.cancel(cause);
    }

    // The kotlinx side resumes observer; a put's kotlin Unit becomes UnitValue.
    private static <T> Continuation<T> continuationOf(final Resumable<?> observer, final boolean unit) {
        return new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                observer.resumeWith(unit && result == Unit.INSTANCE ? UnitValue.INSTANCE : result);
            }
        };
    }

    @Override
    public String toString() {
        return channel.toString();
    }
}
