/*
 * Generic single-method interface that turns a TInput into a TResult.
 */
package o;

public interface getSigningSignatures<TInput, TResult, TException extends Throwable> {
    public TResult transform(TInput input);
}
