package o;

/**
 * Base of getStableInsets; it holds no state.
 */
public class getInsets {
}
