package o;

import kotlin.Unit;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

/**
 * Calling a channel's handler for an element that was never delivered.
 */
final class EftOrdersUpdateOkMobileOutput {
    private EftOrdersUpdateOkMobileOutput() {
    }

    /**
     * Calls handler with element. What it throws comes back in an UndeliveredElementException
     * (added to earlier when one is given); earlier, or null, when it throws nothing.
     */
    @SuppressWarnings("unchecked")
    static <E> UndeliveredElementException callUndeliveredElementHandler(final FaqActivity<E, UnitValue> handler, Object element, UndeliveredElementException earlier) {
        return OnUndeliveredElementKt.callUndeliveredElementCatchingException(e -> {
            handler.invoke(e);
            return Unit.INSTANCE;
        }, (E) element, earlier);
    }
}
