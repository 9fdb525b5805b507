package o;

/**
 * Holds the callback type that DateSelectionController hands out.
 */
public final class DatePickerCallbacks {
    private DatePickerCallbacks() {
    }

    public interface Callback {
    }
}
