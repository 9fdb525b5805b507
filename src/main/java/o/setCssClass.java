package o;

/**
 * The in-app messaging SDK's event bus. The byte argument stands for the constructor's defaulted
 * parameters. Nothing in the app subscribes to the bus, so an event tracked here goes nowhere.
 */
public final class setCssClass implements getLabelText {
    public setCssClass(byte defaults) {
    }

    @Override
    public final void track(getCssClass event) {
    }
}
