package app;

/**
 * The settings of one messaging module.
 */
public interface DialogType {
}
