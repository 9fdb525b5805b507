package o;

/**
 * One way to stop a motion: the position at a time and the current velocity.
 */
public interface PathDelegate {
    float getValueAt(float time);

    float getLength();
}
