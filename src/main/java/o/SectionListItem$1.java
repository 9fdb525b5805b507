package o;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The block that yields a task's creation stack: the source line of each frame above the bottom
 * frame, innermost first, skipping frames without one. Each invoke runs a fresh copy that keeps its
 * place between values.
 */
final class SectionListItem$1 implements SettingsActivity<BranchListMobileInput<StackTraceElement>, Resumable<? super UnitValue>, Object>, Resumable<Object> {
    private final SectionListItem item;
    private final SubmitButtonView bottom;
    private final Resumable<? super UnitValue> completion;
    private BranchListMobileInput<StackTraceElement> scope;
    private SubmitButtonView frame;

    SectionListItem$1(SectionListItem item, SubmitButtonView bottom, Resumable<? super UnitValue> completion) {
        this.item = item;
        this.bottom = bottom;
        this.completion = completion;
    }

    @Override
    public Object invoke(BranchListMobileInput<StackTraceElement> scope, Resumable<? super UnitValue> completion) {
        SectionListItem$1 run = new SectionListItem$1(item, bottom, completion);
        run.scope = scope;
        run.frame = bottom.getCallerFrame();
        return run.step();
    }

    /** Yields the next frame's line, or ends when no frame is left. */
    private Object step() {
        while (frame != null) {
            StackTraceElement element = frame.getStackTraceElement();
            frame = frame.getCallerFrame();
            if (element != null) {
                return scope.yieldValue(element, this);
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public SimpleInputView getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            ResultKt.throwOnFailure(result);
            outcome = step();
        } catch (Throwable e) {
            outcome = new Result.Failure(e);
        }
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
            completion.resumeWith(outcome);
        }
    }
}
