package o;

/**
 * The data a JSON object is built from.
 */
public final class setData {
}
