package common;

/**
 * The in-app messaging module's event listener, handing the events to the app's handler.
 */
public final class InAppEventListener implements io.customer.messaginginapp.type.InAppEventListener {
    final InAppEventHandler handler;

    public InAppEventListener(InAppEventHandler handler) {
        this.handler = handler;
    }
}
