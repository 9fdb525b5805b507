package app;

/**
 * Base type of the view-state stand-ins.
 */
public abstract class AnimatingAway {
}
