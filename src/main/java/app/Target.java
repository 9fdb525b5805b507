package app;

/**
 * A target that TargetHolder keeps.
 */
public interface Target {
}
