package o;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A continuation that can be cancelled, wrapping delegate. Whichever comes first of
 * getCharacterSetECIByName (the suspending call asking for its result) and the resume decides:
 * a resume first gives the result at once, a suspension first has the resume go on through
 * delegate. The cancel handler given to values runs when it is cancelled, as does cancelling the
 * job of its context (mode 1 or 2: cancellable).
 */
public class ClientRemoteLanguageListItemMobileOutput<T> implements setNoMessageContainerList<T> {
    public static final AtomicIntegerFieldUpdater<ClientRemoteLanguageListItemMobileOutput> decisionUpdater =
            AtomicIntegerFieldUpdater.newUpdater(ClientRemoteLanguageListItemMobileOutput.class, "_decision");
    public static final AtomicReferenceFieldUpdater<ClientRemoteLanguageListItemMobileOutput, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ClientRemoteLanguageListItemMobileOutput.class, Object.class, "_state");
    public static final AtomicReferenceFieldUpdater<ClientRemoteLanguageListItemMobileOutput, Object> handleUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ClientRemoteLanguageListItemMobileOutput.class, Object.class, "_handle");

    /** The decision sits in the top three bits: undecided, suspended or resumed. */
    private static final int UNDECIDED = 0;
    private static final int SUSPENDED = 1;
    private static final int RESUMED = 2;
    private static final int MODE_UNDISPATCHED = 4;

    private volatile int _decision = 536870911;
    /** ApplicationInitializeOutput.INSTANCE while active, then the cancel handler, then the result. */
    private volatile Object _state = ApplicationInitializeOutput.INSTANCE;
    /** The handle on the context's job while suspended, null before. */
    private volatile Object _handle;

    private final Resumable<T> delegate;
    public final int resumeMode;

    @SuppressWarnings("unchecked")
    public ClientRemoteLanguageListItemMobileOutput(Resumable<? super T> delegate, int resumeMode) {
        this.delegate = (Resumable<T>) delegate;
        this.resumeMode = resumeMode;
    }

    @Override
    public SimpleInputView getContext() {
        return delegate.getContext();
    }

    /** The result when resumed already, else COROUTINE_SUSPENDED; a failure or a cancelled job is thrown. */
    public final Object getCharacterSetECIByName() {
        if (decide(SUSPENDED)) {
            if (_handle == null) {
                installParentHandle();
            }
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        Object state = _state;
        if (state instanceof ExternalLoginPopupInfoOutput) {
            throw ClientRemoteLanguageListItemMobileOutput.<RuntimeException>sneakyThrow(((ExternalLoginPopupInfoOutput) state).cause);
        }
        if (resumeMode == 1 || resumeMode == 2) {
            GarantiBranchesListMobileModelOutput job = getContext().get(GarantiBranchesListMobileModelOutput.KEY);
            if (job instanceof TransAccountMobileModelOutputForCardView && !job.values()) {
                throw ((TransAccountMobileModelOutputForCardView) job).getCancellationException();
            }
        }
        return TransCardMobileOutput.unwrapState(state);
    }

    private boolean decide(int decision) {
        while (true) {
            int current = _decision;
            if ((current >> 29) != UNDECIDED) {
                return false;
            }
            if (decisionUpdater.compareAndSet(this, current, (decision << 29) | (current & 536870911))) {
                return true;
            }
        }
    }

    private void installParentHandle() {
        GarantiBranchesListMobileModelOutput job = getContext().get(GarantiBranchesListMobileModelOutput.KEY);
        if (!(job instanceof TransAccountMobileModelOutputForCardView)) {
            return;
        }
        final TransAccountMobileModelOutputForCardView parent = (TransAccountMobileModelOutputForCardView) job;
        GarantiBranchesListMobileOutput node = new GarantiBranchesListMobileOutput() {
            @Override
            public void handle(Throwable cause) {
                ClientRemoteLanguageListItemMobileOutput.this.cancel(parent.getCancellationException());
            }

            @Override
            public Object invoke(Object cause) {
                handle((Throwable) cause);
                return UnitValue.INSTANCE;
            }
        };
        handleUpdater.set(this, node);
        parent.addNode(node);
        if (!(_state instanceof TransPrepaidCardMobileOutput) && !(_state instanceof FaqActivity)) {
            release();
        }
    }

    /** Lets go of the handle on the context's job. */
    public final void release() {
        Object handle = _handle;
        if (handle instanceof ATMCardMobileOutput) {
            ((ATMCardMobileOutput) handle).cancel();
        }
        handleUpdater.set(this, AtmConnectedAccountMobileOutput.INSTANCE);
    }

    @Override
    public void values(FaqActivity<? super Throwable, ?> handler) {
        while (true) {
            Object state = _state;
            if (state == ApplicationInitializeOutput.INSTANCE) {
                if (stateUpdater.compareAndSet(this, state, handler)) {
                    return;
                }
            } else if (state instanceof FaqActivity) {
                throw new IllegalStateException("It's prohibited to register multiple handlers, tried to register " + handler + ", already has " + state);
            } else {
                if (state instanceof ExternalLoginPopupInfoOutput && ((ExternalLoginPopupInfoOutput) state).cause instanceof CancellationException) {
                    handler.invoke(((ExternalLoginPopupInfoOutput) state).cause);
                }
                return;
            }
        }
    }

    /** Cancels this continuation unless it is already resumed; false when it was. */
    @SuppressWarnings("unchecked")
    public final boolean cancel(Throwable cause) {
        while (true) {
            Object state = _state;
            if (!(state instanceof TransPrepaidCardMobileOutput) && !(state instanceof FaqActivity)) {
                return false;
            }
            Throwable reason = cause != null ? cause : new CancellationException("Continuation " + this + " was cancelled normally");
            if (stateUpdater.compareAndSet(this, state, new ExternalLoginPopupInfoOutput(reason))) {
                if (state instanceof FaqActivity) {
                    ((FaqActivity<Throwable, ?>) state).invoke(reason);
                }
                release();
                dispatchResume(resumeMode);
                return true;
            }
        }
    }

    @Override
    public void resumeWith(Object result) {
        Object state = result instanceof Result.Failure ? new ExternalLoginPopupInfoOutput(((Result.Failure) result).exception) : result;
        resumeImpl(state, resumeMode);
    }

    @Override
    public void resume(SwitchRecordMobileOutput dispatcher, T value) {
        resumeImpl(value, undispatchedMode(dispatcher));
    }

    @Override
    public void resumeWithException(SwitchRecordMobileOutput dispatcher, Throwable exception) {
        resumeImpl(new ExternalLoginPopupInfoOutput(exception), undispatchedMode(dispatcher));
    }

    private int undispatchedMode(SwitchRecordMobileOutput dispatcher) {
        return delegate instanceof MarketInfoMobileOutput && ((MarketInfoMobileOutput<?>) delegate).dispatcher == dispatcher
                ? MODE_UNDISPATCHED : resumeMode;
    }

    private void resumeImpl(Object proposed, int mode) {
        while (true) {
            Object state = _state;
            if (state instanceof TransPrepaidCardMobileOutput || state instanceof FaqActivity) {
                if (stateUpdater.compareAndSet(this, state, TransCardMobileOutput.box(proposed))) {
                    release();
                    dispatchResume(mode);
                    return;
                }
            } else if (state instanceof ExternalLoginPopupInfoOutput && ((ExternalLoginPopupInfoOutput) state).cause instanceof CancellationException) {
                // Cancelled first: the late result is dropped.
                return;
            } else {
                throw new IllegalStateException("Already resumed, but proposed with update " + proposed);
            }
        }
    }

    /** Hands the result on, unless getCharacterSetECIByName has not asked yet (it takes it then). */
    private void dispatchResume(int mode) {
        if (decide(RESUMED)) {
            return;
        }
        Object state = _state;
        Object result = state instanceof ExternalLoginPopupInfoOutput
                ? new Result.Failure(((ExternalLoginPopupInfoOutput) state).cause)
                : TransCardMobileOutput.unwrapState(state);
        if (mode == MODE_UNDISPATCHED && delegate instanceof MarketInfoMobileOutput) {
            ((MarketInfoMobileOutput<T>) delegate).continuation.resumeWith(result);
        } else {
            delegate.resumeWith(result);
        }
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X sneakyThrow(Throwable thrown) throws X {
        throw (X) thrown;
    }

    @Override
    public String toString() {
        return getClone.valueOf(this) + '(' + delegate + "){" + _state + "}@" + getClone.values(this);
    }
}
