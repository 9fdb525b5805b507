package app;

/**
 * Takes a rectangle given as its left, top, right and bottom edges.
 */
public interface BoundsReceiver {
    void setBounds(float left, float top, float right, float bottom);
}
