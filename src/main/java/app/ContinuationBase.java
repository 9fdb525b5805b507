package app;

import o.ApplicationInitPopupInfo;
import o.SimpleInputView;

/**
 * A coroutine whose body runs when its job is started: invokeSuspend is called then, once.
 */
abstract class ContinuationBase<T> extends ApplicationInitPopupInfo<T> {
    ContinuationBase(SimpleInputView parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    protected final void onStart() {
        invokeSuspend();
    }

    protected abstract void invokeSuspend();
}
