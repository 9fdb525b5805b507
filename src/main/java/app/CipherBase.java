package app;

/**
 * Base type of the app's cipher types.
 */
public abstract class CipherBase {
}
