/*
 * Exposes the parent's completed value as the balances detail and delegates await to
 * awaitInternal, returning whatever that call returns.
 */
package o;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

class AccountBalancesDetailMobileOutput<T> extends ApplicationInitPopupInfo<T> implements AccountBalancesDetailMobileOutputContainer<T> {
    public AccountBalancesDetailMobileOutput(SimpleInputView simpleInputView, boolean z) {
        super(simpleInputView, z);
    }

    @Override
    public final T getBalancesDetail() {
        // Unchecked cast of the stored completed value to T.
        return (T) getCompletedValue();
    }

    @Override
    public final Object await(Resumable<? super T> continuation) {
        Object result = awaitInternal((Resumable) continuation);
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
