/*
 * Tracks one asynchronous Result: a one-count latch marks when setResult has stored it, and
 * takeResult hands it out at most once. A ResultListener set before or after completion receives
 * the result on the handler's looper thread, while StatusCallbacks get only the Status, at once or
 * when the result arrives. cancel, setValue and finishWith all reach setResult while holding the
 * lock object. Subclasses supply createResult to turn a Status, such as RESULT_CANCELED or
 * RESULT_TIMEOUT, into a result of their own type.
 */
package o;

import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import app.ApiClient;

import hooks.android.w;

public abstract class PendingCall<R extends Result> extends PendingOperation<R> {
    /**
     * Per-thread flag read by checkInterrupt.
     */
    static final ThreadLocal<Boolean> interruptFlag = new BooleanThreadLocal();

    @Deprecated
    PendingCall() {
        handler = new CallbackHandler<>(Looper.getMainLooper());
        parent = new WeakReference<>(null);
    }

    protected PendingCall(ApiClient parent) {
        // With no client, callbacks go to the main looper.
        handler = new CallbackHandler<>(parent != null ? parent.getLooper() : Looper.getMainLooper());
        this.parent = new WeakReference<>(parent);
    }

    private R result;
    /**
     * Its count reaching zero is exactly what isReady tests; setResult counts it down, and further
     * countDowns change nothing.
     */
    private final CountDownLatch latch = new CountDownLatch(1);
    private final ArrayList<StatusCallback> callbacks = new ArrayList<>();
    private ResultListener<? super R> pendingCallback;
    private RemoteCallHandle pendingCall;
    /**
     * Set once the result has been handed out; after that takeResult and setResultCallback fail
     * their checks and cancel does nothing.
     */
    private volatile boolean resultTaken;
    private boolean cancelled;
    private volatile ResultTransform<R> pendingResultHolder;
    /**
     * Registration whose owner's values list holds this call; takeResult clears it and removes the
     * call from that list.
     */
    private final AtomicReference<ResultRegistration> cancelTokenRef = new AtomicReference<>();
    private Status status;
    /**
     * When true and the parent client is still referenced, tryCancel leaves the call running.
     */
    private boolean alwaysCancel = false;
    protected final CallbackHandler<R> handler;
    protected final WeakReference<ApiClient> parent;
    private ResultReleaser resultCallback;

    protected abstract R createResult(Status status);

    /**
     * Both checks must pass: the result is ready and not yet taken. Clearing result and
     * pendingCallback drops this object's hold on them. The registration is detached outside the
     * lock through an atomic getAndSet, so only one caller removes the entry.
     */
    private final R takeResult() {
        R referencedResult;
        synchronized (lock) {
            Checks.checkState(!resultTaken, w.a(16197));
            Checks.checkState(isReady(), w.a(16198));
            referencedResult = this.result;
            this.result = null;
            this.pendingCallback = null;
            this.resultTaken = true;
        }
        ResultRegistration cancelToken = cancelTokenRef.getAndSet(null);
        if (cancelToken != null) {
            cancelToken.owner.values.remove(this);
        }
        return (R) Checks.checkNotNull(referencedResult);
    }

    /**
     * Callers hold the lock. The latch is released before any listener or callback runs, so
     * isReady is already true inside them.
     */
    private final void setResult(R value) {
        this.result = value;
        this.status = result.getStatus();
        this.pendingCall = null;
        latch.countDown();
        // A cancelled call drops its listener. With no listener, a ReleasableResult gets a
        // ResultReleaser.
        if (cancelled) {
            pendingCallback = null;
        } else {
            ResultListener<? super R> callback = pendingCallback;
            if (callback == null) {
                if (result instanceof ReleasableResult) {
                    this.resultCallback = new ResultReleaser(this, null);
                }
            } else {
                // Message 2 is the timeout that finishWith handles, so it is dropped once a real
                // result is being delivered.
                handler.removeMessages(2);
                CallbackHandler<R> handler = this.handler;
                R result = takeResult();
                handler.sendResult(callback, result);
            }
        }
        // StatusCallbacks run in the order they were added, all with the same status, and the list
        // is cleared so none runs twice.
        ArrayList<PendingOperation.StatusCallback> callbacks = this.callbacks;
        int size = callbacks.size();

        int i = 0;
        while (i < size) {
            callbacks.get(i).onComplete(status);
            i += 1;
        }
        this.callbacks.clear();
    }

    /**
     * Only ReleasableResult instances are released. A RuntimeException from release is logged as a
     * warning and swallowed, so cleanup never fails the caller.
     */
    public static void releaseResult(Result relinquishingResult) {
        if (!(relinquishingResult instanceof ReleasableResult)) {
            return;
        }
        try {
            ((ReleasableResult) relinquishingResult).release();
        } catch (RuntimeException e) {
            String valueOf = String.valueOf(relinquishingResult);
            String.valueOf(valueOf).length();
            String message = w.a(16199).concat(String.valueOf(valueOf));
            Log.w(w.a(16200), message, e);
        }
    }

    /**
     * A null callback fails the argument check. When the result is already in, the callback runs
     * at once on this thread while the lock is held; otherwise setResult runs it later.
     */
    @Override
    public final void setStatusCallback(StatusCallback callback) {
        Checks.checkArgument(callback != null, w.a(16201));
        synchronized (lock) {
            if (isReady()) {
                callback.onComplete(this.status);
            } else {
                this.callbacks.add(callback);
            }
        }
    }

    private final Object lock = new Object();

    /**
     * Does nothing once cancelled or once the result was taken. Any remote handle is notified, and
     * a RemoteException is ignored. Any stored result is released, and cancelled is set before
     * setResult so that setResult drops the listener instead of delivering to it.
     */
    public void cancel() {
        synchronized (lock) {
            if (!cancelled && !resultTaken) {
                RemoteCallHandle keyVector = this.pendingCall;
                if (keyVector != null) {
                    try {
                        // the catch below needs a statement that may throw
                        if (false) {
                            throw (RemoteException) null;
                        }
                        keyVector.notifyCallback();
                    } catch (RemoteException e) {
                    }
                }
                releaseResult(result);
                cancelled = true;
                this.setResult(createResult(Status.RESULT_CANCELED));
            }
        }

    }

    private boolean resultSet;

    public final void setCancelToken(ResultRegistration pendingResults) {
        this.cancelTokenRef.set(pendingResults);
    }

    /**
     * A result arriving after finishWith or cancel is released and discarded. Otherwise the call
     * must be neither ready nor taken, or a checkState fails.
     */
    public final void setValue(R result) {
        synchronized (lock) {
            if (resultSet || cancelled) {
                releaseResult(result);
                return;
            }
            isReady();
            Checks.checkState(!isReady(), w.a(16202));
            Checks.checkState(!resultTaken, w.a(16203));
            setResult(result);
        }
    }

    /**
     * Passing null just forgets the pending listener. Otherwise a listener is refused after the
     * result was taken or while pendingResultHolder is set, and it is ignored if cancelled. If
     * ready, the result is taken now and posted through the handler; if not, it waits in
     * pendingCallback.
     */
    @Override
    public final void setResultCallback(ResultListener<? super R> callback) {
        synchronized (lock) {
            if (callback == null) {
                this.pendingCallback = null;
            } else {
                Checks.checkState(!resultTaken, w.a(16204));
                Checks.checkState(this.pendingResultHolder == null, w.a(16205));
                if (isCancelled()) {
                    return;
                }
                if (isReady()) {
                    CallbackHandler<R> handler = this.handler;
                    R result = takeResult();
                    handler.sendResult(callback, result);
                } else {
                    this.pendingCallback = callback;
                }
            }
        }
    }

    public final boolean isReady() {
        return latch.getCount() == 0L;
    }

    /**
     * cancel runs when the parent client is gone or alwaysCancel is false; either way the return
     * value is the cancelled state afterwards.
     */
    public final boolean tryCancel() {
        boolean cancelled;
        synchronized (lock) {
            ApiClient parent = this.parent.get();
            if (parent == null || !alwaysCancel) {
                cancel();
            }
            cancelled = isCancelled();
        }
        return cancelled;
    }

    public final boolean isCancelled() {
        boolean cancelled;
        synchronized (lock) {
            cancelled = this.cancelled;
        }
        return cancelled;
    }

    /**
     * Only acts before a result exists. resultSet is raised after setValue, so any later setValue
     * releases its result instead of failing its state check.
     */
    @Deprecated
    public final void finishWith(Status result) {
        synchronized (lock) {
            if (!isReady()) {
                setValue(createResult(result));
                resultSet = true;
            }
        }
    }

    /**
     * Sticky: once true, alwaysCancel stays true whatever the thread-local later says.
     */
    public final void checkInterrupt() {
        alwaysCancel = alwaysCancel || interruptFlag.get();
    }

    static Result getResultOf(PendingCall callOwner) {
        return callOwner.result;
    }

    /**
     * Delivers on its looper: message 1 carries a listener and result pair, message 2 carries a
     * PendingCall to finish with RESULT_TIMEOUT, and any other code is logged through Log.wtf.
     */
    public static final class CallbackHandler<R extends Result> extends fillInBackStackRecord {
        public CallbackHandler(Looper looper) {
            super(looper);
        }

        public CallbackHandler() {
            super(Looper.getMainLooper());
        }

        public final void sendResult(ResultListener<? super R> callback, R result) {
            if (callback == null)
                throw new NullPointerException(w.a(17156));
            // The pair travels in obj, so handleMessage can cast it back in case 1.
            sendMessage(obtainMessage(1, new Pair(callback, result)));
        }

        @Override
        public final void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    Pair<ResultListener<? super R>, R> pair = (Pair) message.obj;
                    try {
                        ((ResultListener) pair.first).onResult((Result) pair.second);
                        return;
                    } catch (RuntimeException e) {
                        releaseResult((Result) pair.second);
                        throw e;
                    }
                case 2:
                    ((PendingCall) message.obj).finishWith(Status.RESULT_TIMEOUT);
                    return;
                default:
                    int i = message.what;
                    StringBuilder sb = new StringBuilder(45);
                    sb.append(w.a(17157));
                    sb.append(i);
                    Log.wtf(w.a(17158), sb.toString(), new Exception());
            }
        }
    }
}
