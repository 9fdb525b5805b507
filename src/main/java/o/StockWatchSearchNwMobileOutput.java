package o;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;

/**
 * A flow whose values are made by valueOf in a producer coroutine, in this flow's context, and
 * reach the collector through a channel of this flow's capacity. withBuffer folds a new context
 * and buffer into a copy of this flow.
 */
public abstract class StockWatchSearchNwMobileOutput<T> implements StocksOrdersCancelOrderOkNsdqMobileOutput<T> {
    /** The capacity of a flow that has asked for no buffer of its own. */
    public static final int OPTIONAL_CHANNEL = -3;

    public final SimpleInputView context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public StockWatchSearchNwMobileOutput(SimpleInputView context, int capacity, BufferOverflow onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /** This flow again, with the given context, capacity and overflow. */
    public abstract StockWatchSearchNwMobileOutput<T> create(SimpleInputView context, int capacity, BufferOverflow onBufferOverflow);

    /** Sends this flow's values into scope. */
    public abstract Object valueOf(DataItems<? super T> scope, Resumable<? super UnitValue> completion) throws Throwable;

    /**
     * This flow's own context goes before the new one. An overflow other than SUSPEND replaces the
     * buffer; else the capacities add up (a flow with none, or the default, takes the other's).
     */
    @Override
    public EEkstreEmailListMobileModelOutput<T> withBuffer(SimpleInputView context, int capacity, BufferOverflow onBufferOverflow) {
        SimpleInputView newContext = context.plus(this.context);
        int newCapacity;
        BufferOverflow newOverflow;
        if (onBufferOverflow != BufferOverflow.SUSPEND) {
            newCapacity = capacity;
            newOverflow = onBufferOverflow;
        } else {
            if (this.capacity == OPTIONAL_CHANNEL) {
                newCapacity = capacity;
            } else if (capacity == OPTIONAL_CHANNEL) {
                newCapacity = this.capacity;
            } else if (this.capacity == Channel.BUFFERED) {
                newCapacity = capacity;
            } else if (capacity == Channel.BUFFERED) {
                newCapacity = this.capacity;
            } else {
                int sum = this.capacity + capacity;
                newCapacity = sum >= 0 ? sum : Channel.UNLIMITED;
            }
            newOverflow = this.onBufferOverflow;
        }
        if (newContext == this.context && newCapacity == this.capacity && newOverflow == this.onBufferOverflow) {
            return this;
        }
        return create(newContext, newCapacity, newOverflow);
    }

    /**
     * Starts the producer, a child of the collector's coroutine, and hands each value it sends to
     * collector until the producer finishes; a failure on either side ends the collection with it.
     */
    @Override
    public Object collect(CurrencyConverterOutput<? super T> collector, Resumable<? super UnitValue> completion) throws Throwable {
        BranchSearchRegionLineMobileOutput<T> channel = new BranchSearchRegionLineMobileOutput<>(capacity == OPTIONAL_CHANNEL ? Channel.BUFFERED : capacity, onBufferOverflow, null);
        CurrencyMobileOutput<T> producer = new CurrencyMobileOutput<>(completion.getContext().plus(context), channel);
        SettingsActivity<DataItems<? super T>, Resumable<? super UnitValue>, Object> block = (scope, cont) -> {
            try {
                return valueOf(scope, cont);
            } catch (Throwable error) {
                throw StockWatchSearchNwMobileOutput.<RuntimeException>rethrow(error);
            }
        };
        ContinuationSupport.intercept(ContinuationSupport.create(block, (DataItems<T>) producer, (Resumable<UnitValue>) producer)).resumeWith(UnitValue.INSTANCE);
        return new Emitter<T>(channel, collector, completion).run(null);
    }

    // Throws any throwable without declaring it.
    private static <X extends Throwable> RuntimeException rethrow(Throwable thrown) throws X {
        throw (X) thrown;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[context=" + context + ", capacity=" + capacity + ", onBufferOverflow=" + onBufferOverflow + ']';
    }

    /** Receives from the channel and emits to the collector, in turns, until the channel is done. */
    private static final class Emitter<T> implements Resumable<Object> {
        private final BranchSearchRegionLineMobileOutput<T> channel;
        private final CurrencyConverterOutput<? super T> collector;
        private final Resumable<? super UnitValue> completion;
        private final Resumable<Object> resumer;
        private volatile boolean receiving;

        Emitter(BranchSearchRegionLineMobileOutput<T> channel, CurrencyConverterOutput<? super T> collector, Resumable<? super UnitValue> completion) {
            this.channel = channel;
            this.collector = collector;
            this.completion = completion;
            this.resumer = ContinuationSupport.intercept(this);
        }

        @Override
        public SimpleInputView getContext() {
            return completion.getContext();
        }

        // From a received element (or null at the start, or the failure a suspended call resumed
        // with): UnitValue once done, else the suspension marker.
        Object run(Object result) throws Throwable {
            try {
                if (result instanceof Result.Failure) {
                    throw ((Result.Failure) result).exception;
                }
                for (;;) {
                    if (receiving) {
                        receiving = false;
                        if (collector.emit((T) result, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED;
                        }
                    }
                    receiving = true;
                    result = channel.receive(resumer);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
            } catch (ClosedReceiveChannelException done) {
                return UnitValue.INSTANCE;
            } catch (Throwable error) {
                // The producer stops at its next put.
                CancellationException cancel = new CancellationException();
                cancel.initCause(error);
                channel.cancel(cancel);
                throw error;
            }
        }

        @Override
        public void resumeWith(Object result) {
            Object outcome;
            try {
                outcome = run(result);
            } catch (ClosedReceiveChannelException done) {
                outcome = UnitValue.INSTANCE;
            } catch (Throwable error) {
                completion.resumeWith(new Result.Failure(error));
                return;
            }
            if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                completion.resumeWith(outcome);
            }
        }
    }
}
