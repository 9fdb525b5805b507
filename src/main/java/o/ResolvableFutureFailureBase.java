package o;

/**
 * Base type of MutableScatterMapValuesHolder; it holds no state.
 */
class ResolvableFutureFailureBase {
}
