package o;

/**
 * The options that send.dispatch takes along with its input; it holds no state.
 */
public class setHeaderIconInt {
}
