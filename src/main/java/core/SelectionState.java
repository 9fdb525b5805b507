package core;

/**
 * The selection a SessionInfo carries.
 */
public interface SelectionState {
}
