package o;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Another flow given its own context and buffer: its values are collected in the producer and
 * sent on. With no buffer asked for and no context of its own, it collects that flow directly.
 */
final class StockOrderStatusInfoMobileOutput<T> extends StockWatchSearchNwMobileOutput<T> {
    private final EEkstreEmailListMobileModelOutput<T> flow;

    /** A set bit in defaults gives that parameter its default: 2 the empty context, 4 no buffer, 8 SUSPEND. */
    StockOrderStatusInfoMobileOutput(EEkstreEmailListMobileModelOutput<T> flow, SimpleInputView context, int capacity, BufferOverflow onBufferOverflow, int defaults) {
        super((defaults & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, (defaults & 4) != 0 ? OPTIONAL_CHANNEL : capacity, (defaults & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
        this.flow = flow;
    }

    @Override
    public StockWatchSearchNwMobileOutput<T> create(SimpleInputView context, int capacity, BufferOverflow onBufferOverflow) {
        return new StockOrderStatusInfoMobileOutput<>(flow, context, capacity, onBufferOverflow, 0);
    }

    @Override
    public Object valueOf(final DataItems<? super T> scope, Resumable<? super UnitValue> completion) throws Throwable {
        return flow.collect((CurrencyConverterOutput<T>) (value, cont) -> scope.put(value, cont), completion);
    }

    @Override
    public Object collect(CurrencyConverterOutput<? super T> collector, Resumable<? super UnitValue> completion) throws Throwable {
        if (capacity == OPTIONAL_CHANNEL && context == EmptyCoroutineContext.INSTANCE) {
            return flow.collect(collector, completion);
        }
        return super.collect(collector, completion);
    }

    @Override
    public String toString() {
        return flow + " -> " + super.toString();
    }
}
