package o;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Another flow given its own context and buffer: its values are collected in the producer and
 * sent on.
 */
final class StockOrderStatusInfoMobileOutput<T> extends StockWatchSearchNwMobileOutput<T> {
    private final EEkstreEmailListMobileModelOutput<T> flow;

    /** Bit 2 of defaults gives the empty context in place of context. */
    StockOrderStatusInfoMobileOutput(EEkstreEmailListMobileModelOutput<T> flow, SimpleInputView context, int capacity, BufferOverflow onBufferOverflow, int defaults) {
        super((defaults & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, capacity, onBufferOverflow);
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
    public String toString() {
        return flow + " -> " + super.toString();
    }
}
