/*
 * Two static flow helpers: one sets a flow to a zero-capacity buffer with `SUSPEND` overflow, the
 * other collects a flow into a `CurrencyConverterOutput`.
 */
package o;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public final class CurrencyInformationOutputDetail {

    /**
     * Flows that are `StocksOrdersCancelOrderOkNsdqMobileOutput` reconfigure themselves through
     * `withBuffer`, with an empty context and capacity 0; any other flow is wrapped with the same
     * settings.
     */
    public static EEkstreEmailListMobileModelOutput withRendezvousBuffer(EEkstreEmailListMobileModelOutput flow) {
        BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
        return flow instanceof StocksOrdersCancelOrderOkNsdqMobileOutput ? ((StocksOrdersCancelOrderOkNsdqMobileOutput) flow).withBuffer((SimpleInputView) EmptyCoroutineContext.INSTANCE, 0, bufferOverflow) : (EEkstreEmailListMobileModelOutput) new StockOrderStatusInfoMobileOutput<>(flow, null, 0, bufferOverflow, 2);
    }

    /**
     * A collector of type `InvestmentAccountsNwMobileOutput` rethrows its stored error without
     * collecting. Otherwise a suspension marker is passed up so the caller suspends, and any other
     * result becomes `UnitValue.INSTANCE`.
     */
    public static final <T> Object collectFlow(CurrencyConverterOutput<? super T> collector, EEkstreEmailListMobileModelOutput<? extends T> flow, Resumable<? super UnitValue> completion) throws Throwable {
        if (collector instanceof InvestmentAccountsNwMobileOutput) {
            Throwable th = ((InvestmentAccountsNwMobileOutput) collector).error;
            throw th;
        }
        Object collect = flow.collect(collector, completion);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return UnitValue.INSTANCE;
    }
}
