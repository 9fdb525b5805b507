package app;

/**
 * Keyframe that moves a view along its path; mode is the curve fit, DEFAULT_TYPE when not set.
 */
public abstract class BaseKey extends Key {
    int mode = DEFAULT_TYPE;
}
