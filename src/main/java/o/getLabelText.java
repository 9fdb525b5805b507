package o;

/**
 * The in-app messaging SDK's event bus: modules hand each other events through track.
 */
public interface getLabelText {
    void track(getCssClass event);
}
