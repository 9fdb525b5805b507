package ui;

/**
 * Told each time a wheel's current item changes.
 */
public interface WheelChangedListener {
    void onChanged();
}
