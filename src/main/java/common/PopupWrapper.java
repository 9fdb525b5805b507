package common;

/**
 * Popup helpers shared by the app's popups.
 */
public final class PopupWrapper {

    private PopupWrapper() {
    }

    /** Set on a popup to keep it open until it is dismissed by force. */
    public interface DismissGuard {
    }
}
