package o;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * A flow that takes a new context and buffer into itself, instead of being wrapped by another
 * buffering flow.
 */
public interface StocksOrdersCancelOrderOkNsdqMobileOutput<T> extends EEkstreEmailListMobileModelOutput<T> {
    EEkstreEmailListMobileModelOutput<T> withBuffer(SimpleInputView context, int capacity, BufferOverflow onBufferOverflow);
}
