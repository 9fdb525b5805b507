/*
 * Package-private subclass of ResolvableFutureFailureBase that adds no members.
 */
package o;

class MutableScatterMapValuesHolder extends ResolvableFutureFailureBase {
}
