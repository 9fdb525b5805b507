package o;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineStart;

/**
 * Building a continuation from a suspending block, and putting it behind its context's dispatcher.
 */
public final class ContinuationSupport {
    private ContinuationSupport() {
    }

    /**
     * A continuation that, once resumed, runs block with receiver and completion; a result other than
     * COROUTINE_SUSPENDED, or a failure, goes to completion.
     */
    public static <R, T> Resumable<UnitValue> create(final SettingsActivity<? super R, ? super Resumable<? super T>, ?> block, final R receiver, final Resumable<? super T> completion) {
        return new Resumable<UnitValue>() {
            @Override
            public SimpleInputView getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                if (result instanceof Result.Failure) {
                    completion.resumeWith(result);
                    return;
                }
                Object outcome;
                try {
                    outcome = block.invoke(receiver, completion);
                } catch (Throwable error) {
                    completion.resumeWith(new Result.Failure(error));
                    return;
                }
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    completion.resumeWith(outcome);
                }
            }
        };
    }

    /** The continuation behind its context's dispatcher, or itself when the context has none. */
    public static <T> Resumable<T> intercept(Resumable<T> continuation) {
        SwitchRecordMobileOutput dispatcher = continuation.getContext().get(SwitchRecordMobileOutput.KEY);
        return dispatcher == null ? continuation : new MarketInfoMobileOutput<>(dispatcher, continuation);
    }

    /**
     * Starts block with receiver as start says: DEFAULT through the dispatcher, cancellable; ATOMIC
     * through the dispatcher; UNDISPATCHED at once on this thread; LAZY not at all.
     */
    public static <R, T> void start(CoroutineStart start, SettingsActivity<? super R, ? super Resumable<? super T>, ?> block, R receiver, Resumable<? super T> completion) {
        switch (start) {
            case DEFAULT:
                CancellableStarter.invokeSafely(block, receiver, completion);
                break;
            case ATOMIC:
                intercept(create(block, receiver, completion)).resumeWith(UnitValue.INSTANCE);
                break;
            case UNDISPATCHED:
                create(block, receiver, completion).resumeWith(UnitValue.INSTANCE);
                break;
            default:
                break;
        }
    }
}
