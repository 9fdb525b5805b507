package o;

/**
 * Base type of the result inputs.
 */
public interface ResultInputBase {
}
