package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a context's thread-context elements (DebitCardAddRemoveAccountOkMobileOutput) on the current
 * thread while a continuation of that context runs, and takes them off again after.
 */
public final class MoneyTransferUpcomingHistorySummaryMobileOutput {
    /** What updateThreadContext gives when the context has no such elements. */
    public static final Object UNDEFINED = new Object();

    private MoneyTransferUpcomingHistorySummaryMobileOutput() {
    }

    /**
     * Installs each element of context on this thread; countOrElement is the count of them made
     * beforehand (0: nothing to do). Gives what restoreThreadContext needs to undo it.
     */
    @SuppressWarnings("unchecked")
    public static Object updateThreadContext(SimpleInputView context, Object countOrElement) {
        if (Integer.valueOf(0).equals(countOrElement)) {
            return UNDEFINED;
        }
        List<DebitCardAddRemoveAccountOkMobileOutput<Object>> elements = context.fold(new ArrayList<>(), (list, element) -> {
            if (element instanceof DebitCardAddRemoveAccountOkMobileOutput) {
                list.add((DebitCardAddRemoveAccountOkMobileOutput<Object>) element);
            }
            return list;
        });
        if (elements.isEmpty()) {
            return UNDEFINED;
        }
        Object[] oldStates = new Object[elements.size()];
        for (int i = 0; i < oldStates.length; i++) {
            oldStates[i] = elements.get(i).updateState(context);
        }
        return new ThreadState(elements, oldStates);
    }

    /** Undoes updateThreadContext, the last element installed first. */
    public static void restoreThreadContext(SimpleInputView context, Object oldState) {
        if (!(oldState instanceof ThreadState)) {
            return;
        }
        ThreadState state = (ThreadState) oldState;
        for (int i = state.oldStates.length - 1; i >= 0; i--) {
            state.elements.get(i).restoreState(state.oldStates[i]);
        }
    }

    private static final class ThreadState {
        final List<DebitCardAddRemoveAccountOkMobileOutput<Object>> elements;
        final Object[] oldStates;

        ThreadState(List<DebitCardAddRemoveAccountOkMobileOutput<Object>> elements, Object[] oldStates) {
            this.elements = elements;
            this.oldStates = oldStates;
        }
    }
}
