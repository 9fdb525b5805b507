package o;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;


/**
 * A job: new or active, then cancelling (once a cause is set) and completing (waiting for its
 * children), then complete with a value or an ExternalLoginPopupInfoOutput. Its handlers run when
 * it completes (cancelling handlers already when it starts cancelling); a child is attached to its
 * parent through a LoginResultCallback, and the parent completes only once its children have.
 */
public class TransAccountMobileModelOutputForCardView implements ExternalLoginOutput, DebitCardAddRemoveAccountEntryMobileOutput {
    public static final AtomicReferenceFieldUpdater<TransAccountMobileModelOutputForCardView, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(TransAccountMobileModelOutputForCardView.class, Object.class, "_state");

    private volatile Object _state;
    private final Object lock = new Object();
    private volatile JobHandle parentHandle = AtmConnectedAccountMobileOutput.INSTANCE;

    public TransAccountMobileModelOutputForCardView(boolean active) {
        _state = new Pending(active);
    }

    @Override
    public final SimpleInputView.Key<?> getKey() {
        return GarantiBranchesListMobileModelOutput.KEY;
    }

    /** Attaches this job as a child of parent (none when null), starting the parent if it is new. */
    protected final void initParent(GarantiBranchesListMobileModelOutput parent) {
        if (!(parent instanceof TransAccountMobileModelOutputForCardView)) {
            parentHandle = AtmConnectedAccountMobileOutput.INSTANCE;
            return;
        }
        TransAccountMobileModelOutputForCardView job = (TransAccountMobileModelOutputForCardView) parent;
        job.start();
        LoginResultCallback handle = new LoginResultCallback(this);
        parentHandle = handle;
        job.addNode(handle);
        if (isDone()) {
            handle.cancel();
            parentHandle = AtmConnectedAccountMobileOutput.INSTANCE;
        }
    }

    /** The link to the parent job (AtmConnectedAccountMobileOutput.INSTANCE when there is none). */
    public final JobHandle IconCompatParcelizer() {
        return parentHandle;
    }

    /** Makes a new job active; false when it was not new. */
    public final boolean start() {
        synchronized (lock) {
            Object state = _state;
            if (!(state instanceof Pending) || ((Pending) state).active) {
                return false;
            }
            ((Pending) state).active = true;
        }
        onStart();
        return true;
    }

    /** Runs once when start makes a new job active. */
    protected void onStart() {
    }

    public boolean isActive() {
        Object state = _state;
        return state instanceof Pending && ((Pending) state).getFlag();
    }

    @Override
    public final boolean values() {
        return isActive();
    }

    public final boolean isDone() {
        return !(_state instanceof Pending);
    }

    /** Whether a failure of a child that reaches this job counts as taken care of. */
    public boolean isFlagged() {
        return true;
    }

    /** Whether cancelling completes this job at once (it has no body of its own to finish). */
    public boolean read() {
        return false;
    }

    /** Whether this job keeps its failures from its parent (the caller waits on it instead). */
    protected boolean isInterruptible() {
        return false;
    }

    protected String statusMessage() {
        return "Job was cancelled";
    }

    public String nameString() {
        return getClone.valueOf(this);
    }

    /** Runs with the final state, before the handlers do. */
    protected void onCompleted(Object state) {
    }

    /** Runs with the final state once this job is complete. */
    protected void afterComplete(Object state) {
    }

    /** Takes a failure thrown by one of the handlers. */
    public void handleFailure(Throwable error) {
        throw TransAccountMobileModelOutputForCardView.<RuntimeException>sneakyThrow(error);
    }

    /** Completes with proposed (a value or an ExternalLoginPopupInfoOutput); false when already completing. */
    public final boolean getValue(Object proposed) {
        Object state = complete(proposed);
        if (state == ALREADY) {
            return false;
        }
        if (state != TransCardMobileOutput.PENDING) {
            afterComplete(state);
        }
        return true;
    }

    /** Completes with proposed and returns the final state, or PENDING while children still run. */
    public final Object tryComplete(Object proposed) {
        Object state = complete(proposed);
        if (state == ALREADY) {
            throw new IllegalStateException("Job " + this + " is already complete or completing, but is being completed with " + proposed);
        }
        return state;
    }

    /** Cancels this job with cause; false when it is already complete. */
    public final boolean fail(Throwable cause) {
        return cancelImpl(cause);
    }

    @Override
    public final void cancel(CancellationException cause) {
        cancelImpl(cause);
    }

    /** A child failed with cause: true when this job takes care of the failure. */
    public boolean cancelWith(Throwable cause) {
        if (cause instanceof CancellationException) {
            return true;
        }
        return cancelImpl(cause) && isFlagged();
    }

    /** The parent was cancelled: this job is cancelled with the parent's cause. */
    @Override
    public final void onResult(DebitCardAddRemoveAccountEntryMobileOutput parent) {
        cancelImpl(parent.getCancellationException());
    }

    @Override
    public final CancellationException getCancellationException() {
        Object state = _state;
        Throwable cause = state instanceof Pending ? ((Pending) state).cancelCause
                : state instanceof ExternalLoginPopupInfoOutput ? ((ExternalLoginPopupInfoOutput) state).cause : null;
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        CancellationException exception = new CancellationException(statusMessage());
        exception.initCause(cause);
        return exception;
    }

    /** The value of a complete job; its failure is thrown. */
    public final Object getCompletedValue() {
        Object state = _state;
        if (state instanceof Pending) {
            throw new IllegalStateException("This job has not completed yet");
        }
        if (state instanceof ExternalLoginPopupInfoOutput) {
            throw TransAccountMobileModelOutputForCardView.<RuntimeException>sneakyThrow(((ExternalLoginPopupInfoOutput) state).cause);
        }
        return TransCardMobileOutput.unwrapState(state);
    }

    /** The failure of a complete job, null when it completed with a value. */
    public final Throwable getBalancesError() {
        Object state = _state;
        if (state instanceof Pending) {
            throw new IllegalStateException("This job has not completed yet");
        }
        return state instanceof ExternalLoginPopupInfoOutput ? ((ExternalLoginPopupInfoOutput) state).cause : null;
    }

    /** The value at once when complete; else continuation gets it when the job completes. */
    public final Object awaitInternal(Resumable continuation) {
        if (isDone()) {
            return getCompletedValue();
        }
        ClientRemoteLanguageListItemMobileOutput<Object> cont = new ClientRemoteLanguageListItemMobileOutput<>(ContinuationSupport.intercept((Resumable<Object>) continuation), 1);
        final DebitCardAddAccountConfirmMobileOutput<Object> node = new DebitCardAddAccountConfirmMobileOutput<>(cont);
        FaqActivity<Throwable, UnitValue> onCancel = cause -> {
            node.cancel();
            return UnitValue.INSTANCE;
        };
        cont.values(onCancel);
        addNode(node);
        return cont.getCharacterSetECIByName();
    }

    @Override
    public String toString() {
        return nameString() + '@' + getClone.values(this);
    }

    /** Adds handler; a handler added to a complete job runs at once. */
    final void addNode(TransAccountMobileOutput handler) {
        handler.job = this;
        Throwable cancelCause;
        synchronized (lock) {
            Object state = _state;
            if (state instanceof Pending) {
                Pending pending = (Pending) state;
                if (!pending.completing || !(handler instanceof LoginResultCallback)) {
                    pending.handlers.add(handler);
                }
                if (pending.cancelCause == null || !(handler instanceof GarantiBranchesListMobileOutput)) {
                    return;
                }
                cancelCause = pending.cancelCause;
            } else {
                cancelCause = state instanceof ExternalLoginPopupInfoOutput ? ((ExternalLoginPopupInfoOutput) state).cause : null;
            }
        }
        runHandler(handler, cancelCause);
    }

    final void removeNode(TransAccountMobileOutput handler) {
        Object proposed;
        synchronized (lock) {
            Object state = _state;
            if (!(state instanceof Pending) || !((Pending) state).handlers.remove(handler)) {
                return;
            }
            Pending pending = (Pending) state;
            if (!pending.completing || !(handler instanceof LoginResultCallback) || pending.hasChildren()) {
                return;
            }
            proposed = pending.proposed;
        }
        // The last child is done: the job waiting for it completes now.
        afterComplete(finish(proposed));
    }

    private Object complete(Object proposed) {
        boolean waiting;
        synchronized (lock) {
            Object state = _state;
            if (!(state instanceof Pending) || ((Pending) state).completing) {
                return ALREADY;
            }
            Pending pending = (Pending) state;
            pending.completing = true;
            pending.proposed = proposed;
            waiting = pending.hasChildren();
        }
        if (!waiting) {
            return finish(proposed);
        }
        // The last child to finish completes this job (removeNode).
        if (proposed instanceof ExternalLoginPopupInfoOutput) {
            notifyCancelling(((ExternalLoginPopupInfoOutput) proposed).cause);
        }
        return TransCardMobileOutput.PENDING;
    }

    private boolean cancelImpl(Throwable cause) {
        boolean finishNow;
        synchronized (lock) {
            Object state = _state;
            if (!(state instanceof Pending)) {
                return false;
            }
            Pending pending = (Pending) state;
            if (pending.cancelCause != null) {
                return true;
            }
            finishNow = read() && !pending.completing;
        }
        notifyCancelling(cause);
        if (finishNow) {
            getValue(new ExternalLoginPopupInfoOutput(cause));
        }
        return true;
    }

    /** Sets the cause once and runs the cancelling handlers, then tells the parent. */
    private void notifyCancelling(Throwable cause) {
        List<TransAccountMobileOutput> handlers = new ArrayList<>();
        synchronized (lock) {
            Object state = _state;
            if (!(state instanceof Pending) || ((Pending) state).cancelCause != null) {
                return;
            }
            Pending pending = (Pending) state;
            pending.cancelCause = cause;
            for (TransAccountMobileOutput handler : pending.handlers) {
                if (handler instanceof GarantiBranchesListMobileOutput) {
                    handlers.add(handler);
                }
            }
        }
        runHandlers(handlers, cause);
        cancelParent(cause);
    }

    private boolean cancelParent(Throwable cause) {
        if (isInterruptible()) {
            return true;
        }
        boolean cancellation = cause instanceof CancellationException;
        return parentHandle.handleChildFailure(cause) || cancellation;
    }

    private Object finish(Object proposed) {
        Throwable proposedCause = proposed instanceof ExternalLoginPopupInfoOutput ? ((ExternalLoginPopupInfoOutput) proposed).cause : null;
        Object state = _state;
        Throwable cause = state instanceof Pending && ((Pending) state).cancelCause != null ? ((Pending) state).cancelCause : proposedCause;
        if (cause != null) {
            notifyCancelling(cause);
            boolean handled = cancelParent(cause);
            proposed = new ExternalLoginPopupInfoOutput(cause, handled);
        }
        onCompleted(proposed);
        List<TransAccountMobileOutput> handlers;
        synchronized (lock) {
            handlers = new ArrayList<>(((Pending) _state).handlers);
            stateUpdater.set(this, TransCardMobileOutput.box(proposed));
        }
        parentHandle.cancel();
        parentHandle = AtmConnectedAccountMobileOutput.INSTANCE;
        runHandlers(handlers, cause);
        return proposed;
    }

    private void runHandlers(List<TransAccountMobileOutput> handlers, Throwable cause) {
        Throwable failure = null;
        for (TransAccountMobileOutput handler : handlers) {
            try {
                handler.handle(cause);
            } catch (Throwable thrown) {
                if (failure == null) {
                    failure = thrown;
                } else {
                    failure.addSuppressed(thrown);
                }
            }
        }
        if (failure != null) {
            handleFailure(failure);
        }
    }

    private void runHandler(TransAccountMobileOutput handler, Throwable cause) {
        List<TransAccountMobileOutput> one = new ArrayList<>(1);
        one.add(handler);
        runHandlers(one, cause);
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X sneakyThrow(Throwable thrown) throws X {
        throw (X) thrown;
    }

    private static final Object ALREADY = new Object();

    /** The state before completion: its handlers, and the cause once it is cancelling. */
    private static final class Pending implements CardDetailMobileOutput {
        boolean active;
        boolean completing;
        Object proposed;
        Throwable cancelCause;
        final List<TransAccountMobileOutput> handlers = new ArrayList<>();

        Pending(boolean active) {
            this.active = active;
        }

        boolean hasChildren() {
            for (TransAccountMobileOutput handler : handlers) {
                if (handler instanceof LoginResultCallback) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean getFlag() {
            return active && cancelCause == null;
        }

        @Override
        public TransCardMobileModelOutput getCardModel() {
            return null;
        }
    }
}
