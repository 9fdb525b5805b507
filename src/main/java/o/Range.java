/*
 * Captures a snapshot of a SectionListItem when constructed: its origin as the cause, id, state,
 * last observed thread and frame, and stack trace, together with the given SimpleInputView parent.
 */
package o;

import java.lang.ref.Reference;
import java.util.List;

import kotlin.collections.EmptyList;

import hooks.android.StringTable;

public final class Range {
    private final SimpleInputView parent;
    private final SubmitButtonView cause;
    private final long id;
    private final List<StackTraceElement> stackTrace;
    private final String state;
    private final Thread thread;
    private final SubmitButtonView lastObservedFrame;
    private final List<StackTraceElement> stackTraceFrames;

    public Range(SectionListItem item, SimpleInputView simpleInputView) {
        this.parent = simpleInputView;
        this.cause = (SubmitButtonView) item.origin;
        this.id = item.id;
        TimeIntervalGraphMobileOutput demoModePanelView = item.origin;
        List list;
        // With no origin the stack trace list is empty. Otherwise a SectionListItem$1 block over
        // the item and its origin is wrapped and collected into a list by
        // NavigationBaseMobileInput.toList.
        if (demoModePanelView == null) {
            list = (List) EmptyList.INSTANCE;
        } else {
            SettingsActivity block = (SettingsActivity) new SectionListItem$1(item, demoModePanelView, null);
            CardChangePinActivity.checkParameterNotNull(block, StringTable.get(27942));
            list = NavigationBaseMobileInput.toList((InstantNewEmailAddressMobileInput) new NotificationCenterListMobileInput$getCharacterSetECIByName(block));
        }
        this.stackTrace = list;
        this.state = item._state;
        this.thread = item.lastObservedThread;
        Reference reference = item._lastObservedFrame;
        // The frame is read from the reference only once, here. If the reference is null or has
        // been cleared, the field holds null.
        this.lastObservedFrame = reference != null ? (SubmitButtonView) reference.get() : null;
        this.stackTraceFrames = item.getStackTrace();
    }
}
