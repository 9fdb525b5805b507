package ui;

/**
 * Told when the user starts and stops dragging a wheel.
 */
public interface WheelScrollListener {
    void onScrollingStarted();

    void onScrollingFinished();
}
