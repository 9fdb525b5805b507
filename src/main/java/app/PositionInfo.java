package app;

/**
 * Single-method contract that exposes a display name as a CharSequence.
 */
public interface PositionInfo {
    CharSequence getName();
}
