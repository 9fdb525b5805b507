/*
 * Combines an input with a result to produce a new input of the same type.
 */
package o;

public interface DefaultGlyphChecker<TInput, TResult> {
   TInput merge(TInput input, TResult result);
}
